/*
 * Supplies the genres injection graph with an InitialUserDataStore built from the Activity passed
 * in at construction.
 */
package com.alnorix.features.genres;

import android.app.Activity;

import com.alnorix.features.dataStore.InitialUserDataStore;

import dagger.Module;
import dagger.Provides;

@Module
public class GenresApplicationModule {

    private Activity activity;

    public GenresApplicationModule(Activity activity) {
        this.activity = activity;
    }


    /**
     * Creates a new store on every call; nothing is cached here.
     */
    @Provides
    InitialUserDataStore getInitialUserDataStore() {
        return new InitialUserDataStore(activity);
    }

}
