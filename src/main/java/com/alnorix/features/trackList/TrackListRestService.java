/*
 * Sends the track-list request and returns nothing. `ApiObserver` posts the outcome to the event
 * bus tagged with `requestCode`, so listeners tell replies apart by that code.
 */
package com.alnorix.features.trackList;

import android.content.Context;

import com.alnorix.network.ApiObserver;
import com.alnorix.network.CustomObservableTransformer;
import com.alnorix.network.EventBus;
import com.alnorix.network.AlnoRixRestService;

public class TrackListRestService extends AlnoRixRestService {

	/**
	 * Field initializers run after `super(context, eventBus)` returns, so the inherited `retrofit`
	 * must already be set by the parent constructor.
	 */
	private TrackListRestInterface TrackListRestInterface = retrofit.create(TrackListRestInterface.class);

	public TrackListRestService(Context context, EventBus eventBus) {
		super(context, eventBus);
	}
	public void getMyTracks(int requestCode,int page){
		TrackListRestInterface.getMyTracks(page).compose(CustomObservableTransformer.transformObservable()).subscribeWith(new ApiObserver<>(eventBus,requestCode));
	}
}
