/*
 * Sends search requests through Retrofit and reports results only through the EventBus, never as a
 * return value.
 */
package com.alnorix.features.search.searchItem;

import android.content.Context;

import com.alnorix.network.ApiObserver;
import com.alnorix.network.CustomObservableTransformer;
import com.alnorix.network.EventBus;
import com.alnorix.network.AlnoRixRestService;

class SearchRestService extends AlnoRixRestService {

    private SearchRestInterface searchRestInterface;

    public SearchRestService(Context context, EventBus eventBus) {
        super(context, eventBus);

        // Relies on the retrofit field that the parent constructor sets up.
        searchRestInterface = retrofit.create(SearchRestInterface.class);
    }

    public void getSearchResult( int requestCode,String url, String searchValue) {

        // Subscribing starts the request. The observer gets the bus and requestCode, so the
        // listener can tell which call answered.
        searchRestInterface.getSearchResult(url,searchValue)
                .compose(CustomObservableTransformer.transformObservable())
                .subscribeWith(new ApiObserver(eventBus, requestCode));
    }

}
