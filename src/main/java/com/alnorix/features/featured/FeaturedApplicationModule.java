/*
 * Dagger module that supplies the featured screen's user data store and three rest services, each
 * built around the Activity passed to the constructor. The three services also take an event bus
 * that Dagger supplies from elsewhere. None of the provides methods is scoped, and each creates a
 * new object on every call.
 */
package com.alnorix.features.featured;

import android.app.Activity;

import com.alnorix.features.dataStore.InitialUserDataStore;
import com.alnorix.features.mainMenu.settings.SettingsRestService;
import com.alnorix.features.playerList.PlayerListRestService;
import com.alnorix.features.releaseList.ReleaseListRestService;
import com.alnorix.network.EventBus;

import dagger.Provides;

@dagger.Module
public class FeaturedApplicationModule {

    /**
     * Kept for the module's lifetime and passed into every object the module creates.
     */
    private Activity activity;

    public FeaturedApplicationModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    InitialUserDataStore getInitialUserDataStore() {
        return new InitialUserDataStore(activity);
    }

    @Provides
    ReleaseListRestService getReleaseListRestService(EventBus eventBus) {
        return new ReleaseListRestService(activity, eventBus);
    }

    @Provides
    PlayerListRestService getPlayerListRestService(EventBus eventBus) {
        return new PlayerListRestService(activity, eventBus);
    }

    @Provides
    SettingsRestService getSettingsRestService(EventBus eventBus) {
        return new SettingsRestService(activity, eventBus);
    }
}
