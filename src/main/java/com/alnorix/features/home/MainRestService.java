/*
 * Runs the home-screen requests. The constructor creates the Retrofit implementation of
 * MainRestInterface from the inherited retrofit instance. Each method applies the shared
 * transformer and subscribes an ApiObserver that holds the event bus and the caller's request
 * code. Nothing is returned, and MainPresenter.onEvent tells the answers apart by that request
 * code.
 */
package com.alnorix.features.home;

import android.content.Context;

import com.alnorix.network.ApiObserver;
import com.alnorix.network.CustomObservableTransformer;
import com.alnorix.network.EventBus;
import com.alnorix.network.AlnoRixRestService;

/**
 * Class extend to AlnoRixRestService, contains home rest API
 */

class MainRestService extends AlnoRixRestService {

    private MainRestInterface restInterface;


    public MainRestService(Context context, EventBus eventBus) {
        super(context, eventBus);
        restInterface = retrofit.create(MainRestInterface.class);
    }


    public void getReleaseSlideUp(int requestCode,String id) {
        restInterface.getReleaseSlideUp(id).compose(CustomObservableTransformer.transformObservable())
                .subscribeWith(new ApiObserver<>(eventBus, requestCode));

    }

    public void getCpdList(int requestCode,String ids) {
        restInterface.getCpdList(ids).compose(CustomObservableTransformer.transformObservable())
                .subscribeWith(new ApiObserver<>(eventBus, requestCode));

    }
}
