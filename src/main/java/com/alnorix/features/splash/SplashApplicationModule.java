/*
 * Dagger module that holds the Activity used to build the splash rest service and the initial user
 * data store. Each provider method returns a new object on every call.
 */
package com.alnorix.features.splash;

import android.app.Activity;

import com.alnorix.features.dataStore.InitialUserDataStore;
import com.alnorix.network.EventBus;

import dagger.Provides;

@dagger.Module
class SplashApplicationModule {

    private Activity activity;

    SplashApplicationModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    SplashRestService getSplashRestService(EventBus eventBus){
        return new SplashRestService(activity, eventBus);
    }

    @Provides
    InitialUserDataStore getInitialUserDataStore(){
        return new InitialUserDataStore(activity);
    }
}
