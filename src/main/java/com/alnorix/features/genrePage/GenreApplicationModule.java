/*
 * Constructs the genre screen's dependencies from the Activity passed in at construction. Each
 * provider method builds a new object on every call, and the four rest services also receive the
 * EventBus that the component takes from its parent.
 */
package com.alnorix.features.genrePage;

import android.app.Activity;

import com.alnorix.features.cartDetails.CartDetailsRestService;
import com.alnorix.features.dataStore.InitialUserDataStore;
import com.alnorix.features.dataStore.realm.RealmManager;
import com.alnorix.features.mainMenu.settings.SettingsRestService;
import com.alnorix.features.playerList.PlayerListRestService;
import com.alnorix.network.EventBus;

import dagger.Module;
import dagger.Provides;

@Module
public class GenreApplicationModule {

    /**
     * Passed to every constructor below except RealmManager's, so those objects share this one
     * Activity as their context.
     */
    private Activity activity;

    public GenreApplicationModule(Activity activity) {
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
    CartDetailsRestService getCartDetailsRestService(EventBus eventBus) {
        return new CartDetailsRestService(activity, eventBus);
    }

    @Provides
    GenreRestService getGenreRestService(EventBus eventBus) {
        return new GenreRestService(activity, eventBus);
    }

    /**
     * Takes neither the Activity nor the bus.
     */
    @Provides
    RealmManager getRealmManager() {
        return new RealmManager();
    }

}
