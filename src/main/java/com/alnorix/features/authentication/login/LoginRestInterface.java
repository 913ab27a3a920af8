/*
 * Retrofit description of the login and initialize endpoints, both answering with an Observable of
 * the full HTTP Response around InitialUserData.
 */
package com.alnorix.features.authentication.login;

import com.alnorix.features.authentication.model.InitialUserData;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

interface LoginRestInterface {

    /**
     * FieldMap turns each map entry into one form-encoded field of the POST body.
     */
    @FormUrlEncoded
    @POST("login")
    Observable<Response<InitialUserData>> login(@FieldMap Map<String, String> loginDetails);

    @GET("initialize")
    Observable<Response<InitialUserData>> initialize();
}
