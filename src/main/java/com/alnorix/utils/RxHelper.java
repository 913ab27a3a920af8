package com.alnorix.utils;

import io.reactivex.CompletableTransformer;
import io.reactivex.ObservableTransformer;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * This class for RXJava auto compose like (subscribeOn schedulers.io and observeOn scheduler android ui, etc)
 */
public final class RxHelper {

    /**
     * Holds only static factories, so it is never instantiated.
     */
    private RxHelper() {
    }

    /**
     * Auto compose when we using Observable type
     *
     * @param <U> Observable
     */
    public static <U> ObservableTransformer<U, U> composeObservable() {
        // Work runs on the io pool, results arrive on the Android main thread, and disposing also
        // happens on io.
        return observer -> observer.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Auto compose when we using Observable type
     *
     * @param <U> Observable
     */
    public static <U> ObservableTransformer<U, U> composeObservableComputation() {
        // Meant for CPU-bound work: it subscribes and disposes on the computation pool and
        // delivers on the main thread.
        return observer -> observer.subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.computation());
    }

    /**
     * Auto compose when we using Single type
     *
     * @param <U> Single
     */
    public static <U> SingleTransformer<U, U> composeComputeSingle() {
        // Unlike the Observable variants, this does not set a scheduler for disposal.
        return observer -> observer.subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Auto compose when we using Completable type
     */
    public static CompletableTransformer composeComputeCompletable() {
        return observer -> observer.subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
