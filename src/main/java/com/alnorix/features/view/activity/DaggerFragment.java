/*
 * Base fragment that calls inject() right after BaseFragment's onCreate, so dependencies are in
 * place for the later lifecycle steps.
 */
package com.alnorix.features.view.activity;

import android.os.Bundle;

import com.alnorix.features.view.fragment.BaseFragment;

public abstract class DaggerFragment extends BaseFragment
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		inject();
	}

	protected abstract void inject();
}
