/*
 * Dagger module that supplies a LoginRestService and an InitialUserDataStore. Each is built new
 * from the activity given to the constructor, and the rest service also receives the EventBus.
 */
package com.alnorix.features.authentication.login;

import android.app.Activity;

import com.alnorix.features.dataStore.InitialUserDataStore;
import com.alnorix.network.EventBus;

import dagger.Module;
import dagger.Provides;

@Module
class LoginApplicationModule {
    private Activity activity;

    LoginApplicationModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    LoginRestService getLoginRestService(EventBus eventBus) {
        return new LoginRestService(activity, eventBus);
    }

    @Provides
    InitialUserDataStore getInitialUserDataStore() {
        return new InitialUserDataStore(activity);
    }
}
