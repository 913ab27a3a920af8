/*
 * Base of the fragments: holds the host's FragmentNavigation, through which a fragment pushes the
 * next screen onto its tab, and hides the keyboard.
 */
package com.alnorix.features.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment
{
	/**
	 * Null while the fragment is detached or when the host does not navigate.
	 */
	protected FragmentNavigation mFragmentNavigation;

	@Override
	public void onAttach(Context context)
	{
		super.onAttach(context);
		if (context instanceof FragmentNavigation)
		{
			mFragmentNavigation = (FragmentNavigation) context;
		}
	}

	@Override
	public void onDetach()
	{
		mFragmentNavigation = null;
		super.onDetach();
	}

	public void hideKeyboard(Activity activity)
	{
		View view = activity.getCurrentFocus();
		if (view != null)
		{
			InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	public interface FragmentNavigation
	{
		void pushFragment(Fragment fragment);
	}
}
