/*
 * Turns each chart request into a fire-and-forget call. Each method builds the Retrofit call,
 * applies the shared transformer and subscribes an ApiObserver tagged with the caller's request
 * id. Results therefore reach the event bus instead of being returned, and listeners tell replies
 * apart by that id.
 */
package com.alnorix.features.djCharts;

import android.content.Context;

import com.alnorix.network.ApiObserver;
import com.alnorix.network.CustomObservableTransformer;
import com.alnorix.network.EventBus;
import com.alnorix.network.AlnoRixRestService;

public class DjChartRestService  extends AlnoRixRestService {
    /**
     * Built in a field initializer, which runs after the superclass constructor returns, so the
     * inherited retrofit field must already be set by then.
     */
    private DjChartRestInterface restInterface = retrofit.create(DjChartRestInterface.class);
    public DjChartRestService(Context context, EventBus eventBus) {
        super(context, eventBus);
    }
    public void getReleaseSlideUp(int requestID, String url){
        restInterface.getReleaseSlideUp(url)
                .compose(CustomObservableTransformer.transformObservable())
                .subscribeWith(new ApiObserver<>(eventBus, requestID));

    }

    /**
     * The title argument is used as the request URL itself, not as a query value.
     */
    public void getDjItems(int requestID, String title,int page){
        restInterface.getDjChartItem(title,page)
                .compose(CustomObservableTransformer.transformObservable())
                .subscribeWith(new ApiObserver<>(eventBus, requestID));

    }

    public void getAllTracks(int requestID, String title_id){
        restInterface.getAllTracks(title_id)
                .compose(CustomObservableTransformer.transformObservable())
                .subscribeWith(new ApiObserver<>(eventBus, requestID));

    }
}
