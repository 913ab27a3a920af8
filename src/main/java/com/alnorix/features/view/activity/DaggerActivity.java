/*
 * Base activity that calls the subclass's inject() right after super.onCreate, before any later
 * subclass setup.
 */
package com.alnorix.features.view.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public abstract class DaggerActivity extends AppCompatActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		inject();
	}

	protected abstract void inject();
}
