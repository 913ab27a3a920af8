/*
 * Builds the search screen's REST services and user data store around the Activity given at
 * construction, and passes the caller's EventBus to the three services. Every provider method
 * returns a new object on each call, so no instance is shared between injections.
 */
package com.alnorix.features.search.fullSearch;

import android.app.Activity;

import com.alnorix.features.dataStore.InitialUserDataStore;
import com.alnorix.features.mainMenu.settings.SettingsRestService;
import com.alnorix.features.playerList.PlayerListRestService;
import com.alnorix.network.EventBus;

import dagger.Module;
import dagger.Provides;

@Module
public class FullSearchApplicationModule {

    /**
     * Held for the module's lifetime and handed to every object the provider methods build.
     */
    private Activity activity;

    public FullSearchApplicationModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    FullSearchRestService getSearchRestService(EventBus eventBus) {
        return new FullSearchRestService(activity, eventBus);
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
    InitialUserDataStore getInitialUserDataStore() {
        return new InitialUserDataStore(activity);
    }

}
