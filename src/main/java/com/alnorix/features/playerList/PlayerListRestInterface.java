/*
 * Retrofit declaration of the player list endpoints. Each call yields an RxJava `Observable` of
 * the full `Response`, so callers can see the HTTP status and message as well as the body.
 */
package com.alnorix.features.playerList;

import com.alnorix.features.mainMenu.settings.model.CartOptionResponse;
import com.alnorix.features.playerList.model.CpdResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PlayerListRestInterface {

    @GET("carts")
    Observable<Response<CartOptionResponse>> getCarts();

    /**
     * `{action}` is replaced by the action string, and the cart and track ids are sent as the form
     * fields `cart_id` and `track_id`.
     */
    @FormUrlEncoded
    @POST("shopcart/{action}")
    Observable<Response<CartOptionResponse>> addTrack(@Path("action") String action, @Field("cart_id") int whichCart, @Field("track_id") int id);

    @FormUrlEncoded
    @POST("shopcart/{action}")
    Observable<Response<CartOptionResponse>> addTitle(@Path("action") String action, @Field("cart_id") int whichCart, @Field("title_id") int id);


    @FormUrlEncoded
    @POST("cpd")
    Observable<Response<List<CpdResponse>>> getCpdList(@Field("track_ids") String ids);


}
