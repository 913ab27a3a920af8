/*
 * Dagger module supplying the top screen's collaborators, each built from the Activity passed to
 * the constructor. The four rest services also take the EventBus that the component obtains from
 * PresenterComponent. None of the @Provides methods is scoped, and each returns a new object on
 * every call.
 */
package com.alnorix.features.top;

import android.app.Activity;

import com.alnorix.features.cartDetails.CartDetailsRestService;
import com.alnorix.features.dataStore.InitialUserDataStore;
import com.alnorix.features.mainMenu.settings.SettingsRestService;
import com.alnorix.features.playerList.PlayerListRestService;
import com.alnorix.network.EventBus;

import dagger.Provides;

@dagger.Module
public class TopApplicationModule {
    /**
     * Held for the module's lifetime and passed to every object it builds; the constructor does
     * not check it for null.
     */
    private Activity activity;

    public TopApplicationModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    InitialUserDataStore getInitialUserDataStore() {
        return new InitialUserDataStore(activity);
    }

    @Provides
    PlayerListRestService getPlayerListRestService(EventBus eventBus) {
        return new PlayerListRestService(activity, eventBus);
    }

    @Provides
    SettingsRestService getSettingsRestService(EventBus eventBus) {
        return new SettingsRestService(activity, eventBus);
    }

    @Provides
    TopRestService getTopRestService(EventBus eventBus) {
        return new TopRestService(activity, eventBus);
    }

    @Provides
    CartDetailsRestService getCartDetailsRestService(EventBus eventBus) {
        return new CartDetailsRestService(activity, eventBus);
    }
}
