/*
 * Base of the screens that have a presenter. DaggerActivity's inject() creates the presenter and
 * has the subclass inject it with a presenter component of its own; the presenter then follows
 * the activity's lifecycle, starting with onCreate once it is injected.
 */
package com.alnorix.features.view.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.alnorix.AlnoRixApplication;
import com.alnorix.dependencyinjection.PresenterComponent;
import com.alnorix.features.view.presenters.Presenter;
import com.alnorix.shared.widget.LoadingDialog;

public abstract class PresentedActivity<P extends Presenter> extends DaggerActivity
{
	private P presenter;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		LoadingDialog.init(this);
		presenter.onCreate();
	}

	@Override
	protected void inject()
	{
		presenter = onCreatePresenter();
		injectPresenter(((AlnoRixApplication) getApplication()).createPresenterComponent(), presenter);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState)
	{
		super.onPostCreate(savedInstanceState);
		presenter.onPostCreate();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// The loading dialog shows over the screen in front.
		LoadingDialog.init(this);
		presenter.onResume();
	}

	@Override
	protected void onPostResume()
	{
		super.onPostResume();
		presenter.onPostResume();
	}

	@Override
	protected void onPause()
	{
		presenter.onPause();
		super.onPause();
	}

	@Override
	protected void onDestroy()
	{
		presenter.onDestroy();
		super.onDestroy();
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

	protected abstract P onCreatePresenter();

	protected abstract void injectPresenter(PresenterComponent presenterComponent, P presenter);
}
