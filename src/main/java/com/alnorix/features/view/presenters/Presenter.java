/*
 * Lifecycle callbacks that a presenter receives from the screen it belongs to.
 */
package com.alnorix.features.view.presenters;

public interface Presenter
{
	void onCreate();

	void onPostCreate();

	void onResume();

	void onPause();

	void onPostResume();

	void onDestroy();
}
