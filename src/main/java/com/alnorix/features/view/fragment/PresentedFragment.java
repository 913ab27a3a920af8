/*
 * Base of the fragments that have a presenter. DaggerFragment's inject() creates the presenter and
 * has the subclass inject it with a presenter component of its own, before the fragment's views
 * are made; the presenter then follows the fragment's lifecycle (a fragment has no post-create or
 * post-resume step).
 */
package com.alnorix.features.view.fragment;

import android.os.Bundle;

import com.alnorix.AlnoRixApplication;
import com.alnorix.dependencyinjection.PresenterComponent;
import com.alnorix.features.view.activity.DaggerFragment;
import com.alnorix.features.view.presenters.Presenter;

public abstract class PresentedFragment<P extends Presenter> extends DaggerFragment
{
	private P presenter;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		presenter.onCreate();
	}

	@Override
	protected void inject()
	{
		presenter = onCreatePresenter();
		injectPresenter(((AlnoRixApplication) requireActivity().getApplication()).createPresenterComponent(), presenter);
	}

	@Override
	public void onResume()
	{
		super.onResume();
		presenter.onResume();
	}

	@Override
	public void onPause()
	{
		presenter.onPause();
		super.onPause();
	}

	@Override
	public void onDestroy()
	{
		presenter.onDestroy();
		super.onDestroy();
	}

	protected abstract P onCreatePresenter();

	protected abstract void injectPresenter(PresenterComponent presenterComponent, P presenter);
}
