/*
 * Retrofit description of the GET "initialize" call. It returns the full Response so callers can
 * read the status code as well as the body.
 */
package com.alnorix.features.splash;

import com.alnorix.features.authentication.model.InitialUserData;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;

interface SplashRestInterface {

    @GET("initialize")
    Observable<Response<InitialUserData>> initialize();
}
