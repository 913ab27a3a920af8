/*
 * Wraps `PlayerListRestInterface` so that each call reports its result through the `EventBus`
 * rather than returning it. Every method builds the Retrofit observable, applies the shared
 * `CustomObservableTransformer`, and subscribes an `ApiObserver` built with the bus and the
 * caller's request code. Listeners then tell replies apart by that request code.
 */
package com.alnorix.features.playerList;

import android.content.Context;

import com.alnorix.features.mainMenu.settings.model.CartOptionResponse;
import com.alnorix.features.playerList.model.CpdResponse;
import com.alnorix.network.ApiObserver;
import com.alnorix.network.CustomObservableTransformer;
import com.alnorix.network.EventBus;
import com.alnorix.network.AlnoRixRestService;

import java.util.List;

import retrofit2.Response;

public class PlayerListRestService extends AlnoRixRestService {

    private PlayerListRestInterface restInterface;

    public PlayerListRestService(Context context, EventBus eventBus) {
        super(context, eventBus);
        // `retrofit` is inherited and must already be set up by the superclass constructor, which
        // is why this comes after `super`.
        restInterface = retrofit.create(PlayerListRestInterface.class);
    }

    public void getCarts(int reqCode) {
        restInterface.getCarts()
                .compose(CustomObservableTransformer.<Response<CartOptionResponse>>transformObservable())
                .subscribeWith(new ApiObserver<Response<CartOptionResponse>>(eventBus, reqCode));
    }

    public void addTrack(int reqCode, int whichCart, int track_id) {
        // The action is always `"sc_add"`, so this method can only add to a cart.
        restInterface.addTrack("sc_add", whichCart, track_id)
                .compose(CustomObservableTransformer.<Response<CartOptionResponse>>transformObservable())
                .subscribeWith(new ApiObserver<Response<CartOptionResponse>>(eventBus, reqCode));
    }

    public void addTitle(int reqCode, int whichCart, int track_id) {
        // The parameter named `track_id` is passed to `addTitle`, which sends it as `title_id`.
        restInterface.addTitle("sc_add", whichCart, track_id)
                .compose(CustomObservableTransformer.<Response<CartOptionResponse>>transformObservable())
                .subscribeWith(new ApiObserver<Response<CartOptionResponse>>(eventBus, reqCode));
    }

    public void getCpdList(int reqCode, String ids) {
        restInterface.getCpdList(ids)
                .compose(CustomObservableTransformer.<Response<List<CpdResponse>>>transformObservable())
                .subscribeWith(new ApiObserver<Response<List<CpdResponse>>>(eventBus, reqCode));
    }

}
