/*
 * Provides the data store and the four rest services used by the artist label code, each built
 * from the Activity passed in at construction. Every provider method creates a new instance on
 * each call. The four services also take the EventBus resolved elsewhere in the graph, while the
 * data store needs only the Activity.
 */
package com.alnorix.features.artistLabel;

import android.app.Activity;

import com.alnorix.features.cartDetails.CartDetailsRestService;
import com.alnorix.features.dataStore.InitialUserDataStore;
import com.alnorix.features.mainMenu.settings.SettingsRestService;
import com.alnorix.features.playerList.PlayerListRestService;
import com.alnorix.network.EventBus;

import dagger.Provides;

@dagger.Module
public class ArtistLabelApplicationModule {
    /**
     * Kept for the module's lifetime and handed to every object the module builds.
     */
    private Activity activity;

    public ArtistLabelApplicationModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    InitialUserDataStore getInitialUserDataStore() {
        return new InitialUserDataStore(activity);
    }

    @Provides
    ArtistLabelRestService getArtistLabelRestService(EventBus eventBus) {
            return new ArtistLabelRestService(activity, eventBus);
    }

    @Provides
    PlayerListRestService getPlayerListRestService(EventBus eventBus) {
        return new PlayerListRestService(activity, eventBus);
    }

    @Provides
    CartDetailsRestService getCartDetailsRestService(EventBus eventBus) {
        return new CartDetailsRestService(activity, eventBus);
    }

    @Provides
    SettingsRestService getSettingsRestService(EventBus eventBus) {
        return new SettingsRestService(activity, eventBus);
    }
}
