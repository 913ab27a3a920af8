/*
 * Supplies the cart-details screen's services to Dagger, building each one from the single
 * Activity given at construction. No provider method carries a scope, so each request runs the
 * method again and creates a new object. The three REST services also take the EventBus from the
 * graph, which lets their results reach whoever subscribes to that bus.
 */
package com.alnorix.features.cartDetails;

import android.app.Activity;

import com.alnorix.features.dataStore.InitialUserDataStore;
import com.alnorix.features.mainMenu.settings.SettingsRestService;
import com.alnorix.features.playerList.PlayerListRestService;
import com.alnorix.network.EventBus;

import dagger.Module;
import dagger.Provides;

@Module
public class CartDetailsApplicationModule {

    /**
     * Used as the Context for every object built here, and held for as long as the module lives.
     */
    private Activity activity;

    public CartDetailsApplicationModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
     CartDetailsRestService getCartDetailsRestService(EventBus eventBus){
        return new CartDetailsRestService(activity,eventBus);
    }

    @Provides
    InitialUserDataStore getInitialUserDataStore() {
        return new InitialUserDataStore(activity);
    }

    @Provides
    SettingsRestService getSettingsRestService(EventBus eventBus) {
        return new SettingsRestService(activity, eventBus);
    }

    @Provides
    PlayerListRestService getPlayerListRestService(EventBus eventBus) {
        return new PlayerListRestService(activity, eventBus);
    }
}
