/*
 * Supplies a SearchRestService bound to the Activity given at construction and to the EventBus the
 * component passes in.
 */
package com.alnorix.features.search.searchItem;

import android.app.Activity;

import com.alnorix.network.EventBus;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchItemApplicationModule {

    private Activity activity;

    public SearchItemApplicationModule(Activity activity)
    {
        this.activity = activity;
    }

    /**
     * Returns a new instance on each call.
     */
    @Provides
    SearchRestService getSearchRestService(EventBus eventBus)
    {
        return new SearchRestService(activity,eventBus);
    }

}
