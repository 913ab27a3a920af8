/*
 * Supplies the main-menu rest service and user data store, both built around the Activity passed
 * at construction; the event bus comes in from outside the module.
 */
package com.alnorix.features.mainMenu;

import android.app.Activity;

import com.alnorix.features.dataStore.InitialUserDataStore;
import com.alnorix.network.EventBus;

import dagger.Module;
import dagger.Provides;

@Module
public class MainMenuApplicationModule {

    private Activity activity;

    MainMenuApplicationModule(Activity activity) {
        this.activity = activity;
    }

    /**
     * Each call makes a new service, so every injection gets its own instance bound to this
     * module's Activity.
     */
    @Provides
    MainMenuRestService getMainMenuRestService(EventBus eventBus) {
        return new MainMenuRestService(activity, eventBus);
    }

    @Provides
    InitialUserDataStore getInitialUserDataStore(){
        return new InitialUserDataStore(activity);
    }
}
