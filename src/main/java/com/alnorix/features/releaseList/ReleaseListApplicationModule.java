/*
 * Supplies the release-list screen's objects, each built around the single Activity given to the
 * constructor. The three REST services also receive the EventBus the caller passes in, while the
 * data store needs only the Activity. Every provide method creates a new instance on each call.
 */
package com.alnorix.features.releaseList;

import android.app.Activity;

import com.alnorix.features.dataStore.InitialUserDataStore;
import com.alnorix.features.mainMenu.settings.SettingsRestService;
import com.alnorix.features.playerList.PlayerListRestService;
import com.alnorix.network.EventBus;

import dagger.Provides;

/**
 * Dagger will resolve all dependencies
 */
@dagger.Module
public class ReleaseListApplicationModule {

    /**
     * Shared by every object this module creates, so all of them hold the same Activity reference.
     */
    private Activity activity;

    public ReleaseListApplicationModule(Activity activity) {

        this.activity = activity;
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

    @Provides
    InitialUserDataStore getInitialUserDataStore() {
        return new InitialUserDataStore(activity);
    }
}
