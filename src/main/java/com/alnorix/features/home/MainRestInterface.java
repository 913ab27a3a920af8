/*
 * Retrofit description of the two home-screen endpoints. Each returns an RxJava Observable of the
 * full Retrofit Response, so callers see the status and message as well as the body.
 */
package com.alnorix.features.home;

import com.alnorix.features.playerList.model.CpdResponse;
import com.alnorix.features.releaseList.model.ReleaseListInfoResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * API service interface.
 */

public interface MainRestInterface {

    /**
     * Posts the ids as a single form-encoded field named track_ids, sent exactly as the caller
     * formats it.
     */
    @FormUrlEncoded
    @POST("cpd")
    Observable<Response<List<CpdResponse>>> getCpdList(@Field("track_ids") String ids);

    /**
     * Has no fixed path, because the caller's string becomes the URL.
     */
    @GET
    Observable<Response<ReleaseListInfoResponse>> getReleaseSlideUp(@Url String url);
}
