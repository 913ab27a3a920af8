/*
 * Declares the Retrofit endpoints for the main menu: listing carts, applying an action to one
 * cart, and logging out. Every call returns an Observable of the full Response, so callers can
 * read the HTTP message and see a null body.
 */
package com.alnorix.features.mainMenu;

import com.alnorix.features.mainMenu.model.LogoutResponse;
import com.alnorix.features.mainMenu.settings.model.CartOptionResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

interface MainMenuRestInterface {

    @GET("carts")
    Observable<Response<CartOptionResponse>> getCarts();

    /**
     * The action fills the path segment, and cartId goes in the cart_id query parameter.
     */
    @POST("shopcart/{action}")
    Observable<Response<CartOptionResponse>> optionsCarts(@Path("action") String action,
                                                          @Query("cart_id") int cartId);

    @GET("logout")
    Observable<Response<LogoutResponse>> logout();

}
