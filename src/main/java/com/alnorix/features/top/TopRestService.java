/*
 * Runs the top screen's three requests through TopRestInterface, each with the same chain: apply
 * the shared CustomObservableTransformer, then subscribe an ApiObserver bound to the EventBus and
 * the caller's request code. The methods return nothing, so a result reaches TopPresenter only
 * through the bus, and the code passed here is the one onEvent switches on.
 */
package com.alnorix.features.top;

import android.content.Context;

import com.alnorix.features.trackList.TrackListRestService;
import com.alnorix.network.ApiObserver;
import com.alnorix.network.CustomObservableTransformer;
import com.alnorix.network.EventBus;

public class TopRestService extends TrackListRestService {

    private TopRestInterface restInterface;

    public TopRestService(Context context, EventBus eventBus) {
        super(context, eventBus);
        // retrofit is inherited, and super(context, eventBus) runs first, so it is set by the time
        // the interface is created.
        restInterface = retrofit.create(TopRestInterface.class);
    }

    public void getSlideUp(int code, String path) {
        // code is handed to the ApiObserver unchanged, so the caller decides which onEvent branch
        // the reply reaches.
        restInterface.getSlideUp(path)
                .compose(CustomObservableTransformer.transformObservable())
                .subscribeWith(new ApiObserver<>(eventBus, code));
    }

    public void getTopItems(int code, String path) {
        restInterface.getTopItems(path)
                .compose(CustomObservableTransformer.transformObservable())
                .subscribeWith(new ApiObserver<>(eventBus, code));
    }

    public void getTopItems(int code, String path, int page) {
        restInterface.getTopItems(path, page)
                .compose(CustomObservableTransformer.transformObservable())
                .subscribeWith(new ApiObserver<>(eventBus, code));
    }

}
