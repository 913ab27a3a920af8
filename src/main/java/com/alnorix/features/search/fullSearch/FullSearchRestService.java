/*
 * Starts the three search-screen requests and returns nothing. Each call applies the shared
 * transformer and then sends its reply to the EventBus through an ApiObserver tagged with the
 * caller's request code, which FullSearchPresenter.onEvent switches on.
 */
package com.alnorix.features.search.fullSearch;

import android.content.Context;

import com.alnorix.network.ApiObserver;
import com.alnorix.network.CustomObservableTransformer;
import com.alnorix.network.EventBus;
import com.alnorix.network.AlnoRixRestService;

class FullSearchRestService extends AlnoRixRestService {

    /**
     * Instance initializers run after the superclass constructor, so this uses whatever retrofit
     * value the superclass holds once that constructor finishes.
     */
    private FullSearchRestInterface searchRestInterface = retrofit.create(FullSearchRestInterface.class);

    public FullSearchRestService(Context activity, EventBus eventBus) {
        super(activity, eventBus);
    }

    public void getFullSearchResult(int requestCode, String fullSearchUrl, String term, int page){
        searchRestInterface.getFullSearchResult(fullSearchUrl,term,page)
                .compose(CustomObservableTransformer.transformObservable())
                .subscribeWith(new ApiObserver(eventBus, requestCode));
    }
    public void getReleaseSlideUp(int requestCode, String releaseSlideUpUrl){
        searchRestInterface.getReleaseSlideUp(releaseSlideUpUrl)
                .compose(CustomObservableTransformer.transformObservable())
                .subscribeWith(new ApiObserver(eventBus, requestCode));
    }
    public void getAllTracks(int requestCode, String title_ids) {
        searchRestInterface.getAllTracks(title_ids)
                .compose(CustomObservableTransformer.transformObservable())
                .subscribeWith(new ApiObserver(eventBus, requestCode));
    }
}
