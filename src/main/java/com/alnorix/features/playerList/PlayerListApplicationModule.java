/*
 * Supplies the player list presenter's objects, each built fresh on every request and tied to the
 * Activity given to the constructor. The two rest services also take the EventBus that the graph
 * passes in.
 */
package com.alnorix.features.playerList;

import android.app.Activity;

import com.alnorix.features.dataStore.InitialUserDataStore;
import com.alnorix.features.dataStore.realm.RealmManager;
import com.alnorix.features.mainMenu.settings.SettingsRestService;
import com.alnorix.network.EventBus;

import dagger.Provides;

@dagger.Module
public class PlayerListApplicationModule {

    /**
     * Used as the Context for the data store and both rest services, so it is held for as long as
     * this module is.
     */
    private Activity activity;

    // Constructor needs one parameter to instantiate.
    public PlayerListApplicationModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    InitialUserDataStore getInitialUserDataStore() {
        return new InitialUserDataStore(activity);
    }

    @Provides
    RealmManager getRealmManager() {
        return new RealmManager();
    }

    @Provides
    PlayerListRestService getPlayerListRestService(EventBus eventBus){
        return new PlayerListRestService(activity,eventBus);
    }

    @Provides
    SettingsRestService getSettingsRestService(EventBus eventBus){
        return new SettingsRestService(activity,eventBus);
    }
}
