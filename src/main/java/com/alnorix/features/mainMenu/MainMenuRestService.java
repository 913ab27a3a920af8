/*
 * Sends the main-menu requests and reports their results through the event bus instead of
 * returning them. Each method builds the request from MainMenuRestInterface and applies the shared
 * CustomObservableTransformer. It then subscribes an ApiObserver that holds the event bus and the
 * caller's request code, so the reply can be matched by that code.
 */
package com.alnorix.features.mainMenu;

import android.content.Context;

import com.alnorix.network.ApiObserver;
import com.alnorix.network.CustomObservableTransformer;
import com.alnorix.network.EventBus;
import com.alnorix.network.AlnoRixRestService;

class MainMenuRestService extends AlnoRixRestService {

    private MainMenuRestInterface mainMenuRestInterface;

    public MainMenuRestService(Context context, EventBus eventBus) {
        super(context, eventBus);
        // retrofit comes from the AlnoRixRestService superclass constructor, so super must run
        // first.
        mainMenuRestInterface = retrofit.create(MainMenuRestInterface.class);
    }

    /**
     * Returns at once; the cart list arrives later as an event, not as a return value.
     */
    public void getCarts(final int requestCode) {
        mainMenuRestInterface.getCarts()
                .compose(CustomObservableTransformer.transformObservable())
                .subscribeWith(new ApiObserver<>(eventBus, requestCode));
    }

    public void logout(final int requestCode) {
        mainMenuRestInterface.logout().compose(CustomObservableTransformer.transformObservable())
                .subscribeWith(new ApiObserver<>(eventBus, requestCode));
    }

    /**
     * The parameter order differs from the interface: this method takes request code, cart id,
     * then action, while optionsCarts takes action first.
     */
    public void optionCart(final int requestCode, int cartId, String action) {
        mainMenuRestInterface.optionsCarts(action, cartId).compose(CustomObservableTransformer.transformObservable())
                .subscribeWith(new ApiObserver<>(eventBus, requestCode));
    }

}
