/*
 * Declares the Retrofit endpoints for audio-format and cart settings. Each returns an RxJava
 * Observable of the full Response, so callers can read the HTTP status as well as the parsed body.
 * Reading and setting audio formats share one GET path and differ only by the "default" query.
 */
package com.alnorix.features.mainMenu.settings;

import com.alnorix.features.mainMenu.settings.model.AudioFormatResponse;
import com.alnorix.features.mainMenu.settings.model.CartOptionResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SettingsRestInterfae {
    @GET("settings/audioformats")
    Observable<Response<AudioFormatResponse>> getSettingsFormat();

    @GET("settings/audioformats")
    Observable<Response<AudioFormatResponse>> setSettingsFormat(@Query("default") int formatId);

    @GET("carts")
    Observable<Response<CartOptionResponse>> getCarts();

    /**
     * All five optionsCarts overloads post to the same path with the action substituted; they
     * differ only in which query parameters, name, cart_id and default, are sent.
     */
    @POST("shopcart/{action}")
    Observable<Response<CartOptionResponse>> optionsCarts(@Path("action") String actionType, @Query("name") String cartName);

    @POST("shopcart/{action}")
    Observable<Response<CartOptionResponse>> optionsCarts(@Path("action") String actionType, @Query("name") String cartName, @Query("cart_id") int cartId);

    @POST("shopcart/{action}")
    Observable<Response<CartOptionResponse>> optionsCarts(@Path("action") String actionType, @Query("cart_id") int cartId);

    /**
     * Java chooses an overload by argument types, so passing an int before a String selects this
     * one rather than the name-then-cart_id form.
     */
    @POST("shopcart/{action}")
    Observable<Response<CartOptionResponse>> optionsCarts(@Path("action") String actionType, @Query("default") int isDefaultCart, @Query("name") String cartName);

    @POST("shopcart/{action}")
    Observable<Response<CartOptionResponse>> optionsCarts(@Path("action") String actionType, @Query("default") int isDefaultCart, @Query("name") String cartName, @Query("cart_id") int cartId);

}
