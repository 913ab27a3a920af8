/*
 * Supplies the track-list graph with three rest services and a user data store. Each one is built
 * around the Activity given at construction, and the services also receive the EventBus that the
 * caller passes in. Every provider method creates a new object on each call.
 */
package com.alnorix.features.trackList;

import android.app.Activity;

import com.alnorix.features.dataStore.InitialUserDataStore;
import com.alnorix.features.mainMenu.settings.SettingsRestService;
import com.alnorix.features.playerList.PlayerListRestService;
import com.alnorix.network.EventBus;

import dagger.Provides;

@dagger.Module
public class TrackListApplicationModule {
    /**
     * Kept for the module's whole lifetime and handed to every object it creates.
     */
    private Activity activity;

    public TrackListApplicationModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    TrackListRestService getTrackListRestService(EventBus eventBus) {
        return new TrackListRestService(activity, eventBus);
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
}
