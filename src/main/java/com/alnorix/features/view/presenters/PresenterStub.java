/*
 * Base of the presenters: every lifecycle callback does nothing, so a presenter overrides only
 * the ones it needs.
 */
package com.alnorix.features.view.presenters;

public abstract class PresenterStub implements Presenter
{
	@Override
	public void onCreate()
	{
	}

	@Override
	public void onPostCreate()
	{
	}

	@Override
	public void onResume()
	{
	}

	@Override
	public void onPause()
	{
	}

	@Override
	public void onPostResume()
	{
	}

	@Override
	public void onDestroy()
	{
	}
}
