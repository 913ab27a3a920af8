/*
 * Declares the cart HTTP endpoints for Retrofit. Every method returns Observable<Response<...>>,
 * so a non-2xx reply still arrives as a Response whose body is null, which the presenter turns
 * into an error. Move and delete share the shopcart/{action} form POST, and the caller chooses the
 * action string.
 */
package com.alnorix.features.cartDetails;

import com.alnorix.features.commonModel.AllTracksResponse;
import com.alnorix.features.commonModel.CartDetailsResponse;
import com.alnorix.features.mainMenu.settings.model.CartOptionResponse;
import com.alnorix.features.releaseList.model.ReleaseListInfoResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface CartDetailsRestInterface {

    /**
     * Both the id and the name go into the path, and the page number becomes a query parameter.
     */
    @GET("cart/{cartid}/{cartname}")
    Observable<Response<CartDetailsResponse>> getCartDetails(@Path("cartid") long cartId, @Path("cartname") String cartname,@Query("page") int pageNo);

    @FormUrlEncoded
    @POST("shopcart/{action}")
    Observable<Response<CartOptionResponse>> moveTrack(@Path("action") String action, @Field("cart_id") int cartId, @Field("target_id") int targetId,@Field("track_ids") int trackId);

    @FormUrlEncoded
    @POST("shopcart/{action}")
    Observable<Response<CartOptionResponse>> moveTitle(@Path("action") String action, @Field("cart_id") int cartId, @Field("target_id") int targetId,@Field("title_ids") int titleId);

    @FormUrlEncoded
    @POST("shopcart/{action}")
    Observable<Response<CartOptionResponse>> deleteTitle(@Path("action") String action,@Field("cart_id") int cartId,@Field("title_ids") int titleIds);

    @FormUrlEncoded
    @POST("shopcart/{action}")
    Observable<Response<CartOptionResponse>> deleteTrack(@Path("action") String action, @Field("cart_id") int cartId, @Field("track_ids") int trackId);

    @GET("carts")
    Observable<Response<CartOptionResponse>> getCarts();

    /**
     * Sends the whole string, unchanged, as a single title_ids form field.
     */
    @FormUrlEncoded
    @POST("titles")
    Observable<Response<AllTracksResponse>> getAllTracks(@Field("title_ids") String titleIds);

    @GET
    Observable<Response<ReleaseListInfoResponse>> getReleaseSlideUp(@Url String url);
}
