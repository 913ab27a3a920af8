/*
 * Provides the home screen's services, each created anew per request from the Activity given at
 * construction. Three of them are REST services that also take the EventBus supplied by the graph;
 * the fourth is an InitialUserDataStore, which needs only the Activity.
 */
package com.alnorix.features.home;

import android.app.Activity;

import com.alnorix.features.dataStore.InitialUserDataStore;
import com.alnorix.features.mainMenu.settings.SettingsRestService;
import com.alnorix.features.playerList.PlayerListRestService;
import com.alnorix.network.EventBus;

import dagger.Module;
import dagger.Provides;

@Module
class MainApplicationModule {

    /**
     * Shared by every provider method, so all services built by one module instance use the same
     * Activity.
     */
    private Activity activity;

    MainApplicationModule(Activity activity) {
        this.activity = activity;
    }

    /**
     * The EventBus argument is filled by the graph; this module does not create one.
     */
    @Provides
    MainRestService getMainRestService(EventBus eventBus) {
        return new MainRestService(activity, eventBus);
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
