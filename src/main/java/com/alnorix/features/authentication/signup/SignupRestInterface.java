/*
 * Retrofit declaration of the four signup calls, each returning an Observable of the full Response
 * so that callers can read both status and body. The two POST calls are form-encoded and take
 * their fields from @FieldMap maps.
 */
package com.alnorix.features.authentication.signup;

import com.alnorix.features.commonModel.SignupCheckResponse;
import com.alnorix.features.commonModel.signup.SignupParametersResponse;
import com.alnorix.features.commonModel.signup.SignupRefreshResponse;
import com.alnorix.features.commonModel.signup.SignupResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Endpoint paths are relative to the Retrofit base URL set up in AlnoRixRestService.
 */
public interface SignupRestInterface {

    @GET("signup")
    Observable<Response<SignupParametersResponse>> getSignupParameters();

    @GET("signup/refresh")
    Observable<Response<SignupRefreshResponse>> signupRefresh();

    @FormUrlEncoded
    @POST("signup/check")
    Observable<Response<SignupCheckResponse>> checkEmail(@FieldMap Map<String, String> fields);

    /**
     * Both maps go into the form body of one request, and the boolean values are sent as their
     * string forms.
     */
    @FormUrlEncoded
    @POST("signup")
    Observable<Response<SignupResponse>> signUp(@FieldMap Map<String, String> fields,
                                                @FieldMap Map<String, Boolean> user);
}
