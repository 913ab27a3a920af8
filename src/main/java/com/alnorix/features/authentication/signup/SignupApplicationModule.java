/*
 * Dagger module that keeps the activity given to its constructor and provides a new
 * SignupRestService built from that activity and the injected EventBus.
 */
package com.alnorix.features.authentication.signup;

import android.app.Activity;

import com.alnorix.network.EventBus;

import dagger.Module;
import dagger.Provides;

@Module
public class SignupApplicationModule {
    private Activity activity;
    SignupApplicationModule(Activity activity){
        this.activity=activity;
    }
   @Provides
    SignupRestService getSignupRestService(EventBus eventBus){
        return new SignupRestService(activity, eventBus);
    }
}
