/*
 * Dagger module that builds the DJ chart presenter's services from the Activity it was built with.
 * Each @Provides method makes a new object on every call, and the three rest services also get the
 * EventBus supplied by the graph.
 */
package com.alnorix.features.djCharts;

import android.app.Activity;

import com.alnorix.features.dataStore.InitialUserDataStore;
import com.alnorix.features.mainMenu.settings.SettingsRestService;
import com.alnorix.features.playerList.PlayerListRestService;
import com.alnorix.network.EventBus;

import dagger.Module;
import dagger.Provides;

@Module
public class DjChartApplicationModule {

    /**
     * Passed to every object this module creates.
     */
    private Activity activity;

    public DjChartApplicationModule(Activity activity) {
        this.activity = activity;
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
    DjChartRestService getDjChartRestService(EventBus eventBus) {
        return new DjChartRestService(activity, eventBus);
    }

    @Provides
    InitialUserDataStore getInitialUserDataStore() {
        return new InitialUserDataStore(activity);
    }
}
