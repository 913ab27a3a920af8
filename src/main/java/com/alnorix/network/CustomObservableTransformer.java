/*
 * Runs a REST call on the io scheduler and delivers its result on the Android main thread, where
 * the presenters and views read it.
 */
package com.alnorix.network;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class CustomObservableTransformer
{
	private CustomObservableTransformer()
	{
	}

	public static <T> ObservableTransformer<T, T> transformObservable()
	{
		return observable -> observable.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}
}
