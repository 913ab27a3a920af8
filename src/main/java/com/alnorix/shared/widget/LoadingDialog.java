/*
 * The loading dialog that the screens show while a request runs. It belongs to the screen in
 * front: PresentedActivity hands each screen to init() as it is created and as it comes back.
 */
package com.alnorix.shared.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;

import com.alnorix.databinding.DialogLoadingBinding;

public class LoadingDialog
{
	private static Activity owner;
	private static Dialog dialog;

	public static void init(Activity activity)
	{
		if (owner == activity)
		{
			return;
		}
		dismissDialog();
		owner = activity;
		dialog = new Dialog(activity);
		dialog.setContentView(DialogLoadingBinding.inflate(LayoutInflater.from(activity)).getRoot());
		dialog.setCancelable(false);
	}

	public static void showDialog()
	{
		if (!dialog.isShowing())
		{
			dialog.show();
		}
	}

	public static void dismissDialog()
	{
		if (dialog != null && dialog.isShowing())
		{
			dialog.dismiss();
		}
	}
}
