/*
 * Sends the initialize request using the Retrofit instance and event bus inherited from
 * AlnoRixRestService. The interface proxy is created once in the constructor and reused for every
 * request.
 */
package com.alnorix.features.splash;

import android.content.Context;

import com.alnorix.network.ApiObserver;
import com.alnorix.network.CustomObservableTransformer;
import com.alnorix.network.EventBus;
import com.alnorix.network.AlnoRixRestService;

class SplashRestService extends AlnoRixRestService {

    private SplashRestInterface splashRestInterface;

    public SplashRestService(
            Context context,
            EventBus eventBus) {
        super(context, eventBus);
        // Relies on the superclass constructor having set retrofit before this line runs.
        splashRestInterface = retrofit.create(SplashRestInterface.class);
    }

    public void initialize(int requestCode) {
        // The response is handed to an ApiObserver together with the bus and the request code, and
        // this method returns without waiting for it.
        splashRestInterface.initialize()
                .compose(CustomObservableTransformer.transformObservable())
                .subscribeWith(new ApiObserver<>(eventBus, requestCode));
    }
}
