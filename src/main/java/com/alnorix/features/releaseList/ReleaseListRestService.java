/*
 * Starts the release-list network calls and reports their results on the EventBus instead of
 * returning them. Each method builds a call from ReleaseListRestInterface, applies the shared
 * CustomObservableTransformer, and subscribes an ApiObserver that holds the bus and the caller's
 * request code. ReleaseListPresenter.onEvent uses that code to tell replies apart. The methods
 * return at once, and results arrive only through the bus.
 */
package com.alnorix.features.releaseList;

import android.content.Context;

import com.alnorix.network.ApiObserver;
import com.alnorix.network.CustomObservableTransformer;
import com.alnorix.network.EventBus;
import com.alnorix.network.AlnoRixRestService;

public class ReleaseListRestService extends AlnoRixRestService {

    /**
     * Field initialisers run after the superclass constructor, so the inherited retrofit must be
     * usable once AlnoRixRestService's constructor has finished.
     */
    private ReleaseListRestInterface releaseListRestInterface = retrofit.create(ReleaseListRestInterface.class);

    public ReleaseListRestService(Context context, EventBus eventBus) {

        super(context, eventBus);
    }

    /**
     * The request code is never sent to the server. It travels only inside the ApiObserver and
     * comes back with the event.
     */
    public void getReleaseList(int requestCode, String type) {

        releaseListRestInterface.getReleaseList(type)
                .compose(CustomObservableTransformer.transformObservable())
                .subscribeWith(new ApiObserver(eventBus, requestCode));
    }

    public void getScabList(int requestCode, String type) {

        releaseListRestInterface.getScabList(type)
                .compose(CustomObservableTransformer.transformObservable())
                .subscribeWith(new ApiObserver(eventBus, requestCode));
    }

    /**
     * The type and page are passed straight to the interface. The reply carries
     * GET_RELEASE_LIST_LOAD_MORE when the presenter is the caller.
     */
    public void getLoadMoreReleaseList(int requestCode, String type, int page) {

        releaseListRestInterface.getLoadMoreReleaseList(type, page)
                .compose(CustomObservableTransformer.transformObservable())
                .subscribeWith(new ApiObserver(eventBus, requestCode));
    }

    public void getReleaseSlideUp(int requestCode, String type) {

        releaseListRestInterface.getReleaseSlideUp(type)
                .compose(CustomObservableTransformer.transformObservable())
                .subscribeWith(new ApiObserver(eventBus, requestCode));

    }

    /**
     * titleIds is forwarded unchanged as the title_ids form field of the POST.
     */
    public void getAllTracks(int requestCode, String titleIds){

        releaseListRestInterface.getAllTracks(titleIds)
                .compose(CustomObservableTransformer.transformObservable())
                .subscribeWith(new ApiObserver(eventBus,requestCode));

    }
}
