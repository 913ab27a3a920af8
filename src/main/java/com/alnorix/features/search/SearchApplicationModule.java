/*
 * Supplies the search feature's InitialUserDataStore, built from the Activity given at
 * construction.
 */
package com.alnorix.features.search;

import android.app.Activity;

import com.alnorix.features.dataStore.InitialUserDataStore;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchApplicationModule {

    private Activity activity;

    public SearchApplicationModule(Activity activity) {
        this.activity = activity;
    }

    /**
     * Creates a new store on each call; nothing is cached here.
     */
    @Provides
    InitialUserDataStore getInitialUserDataStore() {
        return new InitialUserDataStore(activity);
    }
}
