/*
 * Sends the genre-page requests through the Retrofit interface and reports each result on the
 * event bus. Each of the three methods builds its call, applies the shared transformer and
 * subscribes an ApiObserver holding the bus and the caller's request code. GenrePresenter.onEvent
 * routes results by that same code.
 */
package com.alnorix.features.genrePage;

import android.content.Context;

import com.alnorix.features.trackList.TrackListRestService;
import com.alnorix.network.ApiObserver;
import com.alnorix.network.CustomObservableTransformer;
import com.alnorix.network.EventBus;

public class GenreRestService extends TrackListRestService {
    /**
     * Field initializers run after the superclass constructor, so the inherited retrofit must
     * already be set by TrackListRestService's constructor, or this create call fails.
     */
    private GenreRestInterface restInterface = retrofit.create(GenreRestInterface.class);


    public GenreRestService(Context context, EventBus eventBus) {
        super(context, eventBus);
    }

    public void getSlideUp(int requestCode,String url) {
        restInterface.getSlideUp(url)
                .compose(CustomObservableTransformer.transformObservable())
                .subscribeWith(new ApiObserver<>(eventBus, requestCode));
    }


    public void getGenresList(int requestCode,String url, int pageId) {
        restInterface.getGenresList(url,pageId)
                .compose(CustomObservableTransformer.transformObservable())
                .subscribeWith(new ApiObserver<>(eventBus, requestCode));
    }

    public void getAllTracks(int requestCode,String trackIds) {
        restInterface.getAllTracks(trackIds)
                .compose(CustomObservableTransformer.transformObservable())
                .subscribeWith(new ApiObserver<>(eventBus, requestCode));
    }
}
