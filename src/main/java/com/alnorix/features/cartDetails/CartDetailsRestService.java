/*
 * Turns the presenter's requests into Retrofit calls. Each method builds the Observable from the
 * interface proxy, applies the shared transformer, and subscribes an ApiObserver that holds the
 * inherited event bus and the caller's request code. The methods return nothing, so results can
 * reach the caller only through that observer. Calls start at once and run independently, so their
 * replies may arrive in any order.
 */
package com.alnorix.features.cartDetails;

import android.content.Context;

import com.alnorix.network.ApiObserver;
import com.alnorix.network.CustomObservableTransformer;
import com.alnorix.network.EventBus;
import com.alnorix.network.AlnoRixRestService;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class CartDetailsRestService extends AlnoRixRestService {
    private CartDetailsRestInterface restInterface;


    public CartDetailsRestService(Context context, EventBus eventBus) {
        super(context, eventBus);
        // retrofit comes from AlnoRixRestService; the proxy is built once here and reused by every
        // call.
        restInterface = retrofit.create(CartDetailsRestInterface.class);
    }

    public void getCartDetails(int requestCode,long id,String name,int pageNo) {
        try {
            // Java always supports UTF-8, so the catch should not run; if it did, no request would
            // be sent and no event posted.
            String cartName = URLEncoder.encode(name,"UTF-8");
            restInterface.getCartDetails(id,cartName,pageNo)
                    .compose(CustomObservableTransformer.transformObservable())
                    .subscribeWith(new ApiObserver<>(eventBus, requestCode));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public void getCarts(int requestCode) {
        restInterface.getCarts().compose(CustomObservableTransformer.transformObservable())
                .subscribeWith(new ApiObserver<>(eventBus, requestCode));
    }

    public void moveTrack(int requestCode,int trackId,int cartId,int targetId) {
        // Parameters arrive as track, cart, target, but the interface expects cart, target, track;
        // the fixed action sc_move selects the move endpoint.
        restInterface.moveTrack("sc_move",cartId,targetId,trackId).compose(CustomObservableTransformer.transformObservable())
                .subscribeWith(new ApiObserver<>(eventBus, requestCode));
    }

    public void moveTitle(int requestCode,int titleId,int cartId,int targetId) {
        restInterface.moveTitle("sc_move",cartId,targetId,titleId).compose(CustomObservableTransformer.transformObservable())
                .subscribeWith(new ApiObserver<>(eventBus, requestCode));
    }

    public void deleteTitle(int requestCode,int titleId,int cartId) {
        // sc_del selects deletion on the same shopcart endpoint that the moves use.
        restInterface.deleteTitle("sc_del",cartId,titleId).compose(CustomObservableTransformer.transformObservable())
                .subscribeWith(new ApiObserver<>(eventBus,requestCode));
    }

    public void deleteTrack(int requestCode,int trackId,int cartId) {
        restInterface.deleteTrack("sc_del",cartId,trackId).compose(CustomObservableTransformer.transformObservable())
                .subscribeWith(new ApiObserver<>(eventBus,requestCode));
    }

    public void getReleaseSlideUp(int requestCode,String url) {
        restInterface.getReleaseSlideUp(url).compose(CustomObservableTransformer.transformObservable())
                .subscribeWith(new ApiObserver<>(eventBus,requestCode));
    }

    public void getAllTracks(int requestCode,String trackList) {
        restInterface.getAllTracks(trackList).compose(CustomObservableTransformer.transformObservable())
                .subscribeWith(new ApiObserver<>(eventBus,requestCode));
    }
}
