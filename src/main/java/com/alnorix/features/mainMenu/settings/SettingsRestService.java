/*
 * Sends settings calls without blocking the caller. The constructor builds a SettingsRestInterfae
 * proxy once from the inherited retrofit field. Every method then runs the same chain: the
 * endpoint observable, the shared CustomObservableTransformer, and an ApiObserver bound to
 * eventBus and requestId. The four optionCart overloads are chosen by the Java types of their
 * arguments, and each only reorders them before calling the matching optionsCarts variant.
 */
package com.alnorix.features.mainMenu.settings;

import android.content.Context;

import com.alnorix.network.ApiObserver;
import com.alnorix.network.CustomObservableTransformer;
import com.alnorix.network.EventBus;
import com.alnorix.network.AlnoRixRestService;

/**
 * Issues settings requests through the Retrofit client set up by AlnoRixRestService; every call
 * returns nothing and reports its result on the event bus tagged with the caller's requestId.
 */
public class SettingsRestService extends AlnoRixRestService {

    private SettingsRestInterfae restInterface;

    public SettingsRestService(Context context, EventBus eventBus) {
       super(context, eventBus);
        // The super constructor must run first, since it sets the retrofit and eventBus fields
        // used here and in every call.
        restInterface = retrofit.create(SettingsRestInterfae.class);
    }

    public void getAudioFormats(int requestId) {
        restInterface
                .getSettingsFormat()
                .compose(CustomObservableTransformer.transformObservable())
                .subscribeWith(new ApiObserver<>(eventBus, requestId));
    }

    public void setAudioFormats(int requestId,int requestBody) {
        restInterface
                .setSettingsFormat(requestBody)
                .compose(CustomObservableTransformer.transformObservable())
                .subscribeWith(new ApiObserver<>(eventBus, requestId));
    }

    public void getCarts(int requestId) {
        restInterface
                .getCarts()
                .compose(CustomObservableTransformer.transformObservable())
                .subscribeWith(new ApiObserver<>(eventBus, requestId));
    }

    /**
     * Arguments are passed to optionsCarts in reverse order, so optionCart(7, 3, "a", "b") calls
     * optionsCarts("b", "a", 3).
     */
    public void optionCart(int requestId,int requestBody,String requestBody2,String requestBody3) {
        restInterface
                .optionsCarts(requestBody3,requestBody2,requestBody)
                .compose(CustomObservableTransformer.transformObservable())
                .subscribeWith(new ApiObserver<>(eventBus, requestId));
    }

    /**
     * The string goes first and the int second: optionCart(7, 3, "a") calls optionsCarts("a", 3).
     */
    public void optionCart(int requestId,int requestBody,String requestBody2) {
        restInterface
                .optionsCarts(requestBody2,requestBody)
                .compose(CustomObservableTransformer.transformObservable())
                .subscribeWith(new ApiObserver<>(eventBus, requestId));
    }

    /**
     * The order becomes requestBody2, requestBody3, requestBody, so optionCart(7, "a", "b", 3)
     * calls optionsCarts("b", 3, "a").
     */
    public void optionCart(int requestId,String requestBody,String requestBody2,int requestBody3) {
        restInterface
                .optionsCarts(requestBody2,requestBody3,requestBody)
                .compose(CustomObservableTransformer.transformObservable())
                .subscribeWith(new ApiObserver<>(eventBus, requestId));
    }

    /**
     * The two strings are swapped: optionCart(7, "a", "b") calls optionsCarts("b", "a").
     */
    public void optionCart(int requestId,String requestBody,String requestBody2) {
        restInterface
                .optionsCarts(requestBody2,requestBody)
                .compose(CustomObservableTransformer.transformObservable())
                .subscribeWith(new ApiObserver<>(eventBus, requestId));
    }
}
