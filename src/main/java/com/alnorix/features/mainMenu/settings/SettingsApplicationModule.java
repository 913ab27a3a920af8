/*
 * Dagger module that supplies SettingsRestService, built from the Activity passed at construction
 * and an EventBus that the graph must provide.
 */
package com.alnorix.features.mainMenu.settings;

import android.app.Activity;

import com.alnorix.network.EventBus;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingsApplicationModule {

    private Activity activity;

    //Constructor
    public SettingsApplicationModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    SettingsRestService getSettingsRestService(EventBus eventBus) {
        return new SettingsRestService(this.activity, eventBus);
    }

}
