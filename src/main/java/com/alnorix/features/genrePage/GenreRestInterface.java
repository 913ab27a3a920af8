/*
 * Declares the three HTTP calls of the genre page for Retrofit. Each returns an Observable of the
 * full Response, so callers see both status and body, and nothing is sent until something
 * subscribes.
 */
package com.alnorix.features.genrePage;

import com.alnorix.features.commonModel.AllTracksResponse;
import com.alnorix.features.commonModel.CartDetailsResponse;
import com.alnorix.features.releaseList.model.ReleaseListInfoResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface GenreRestInterface {

    @GET
    Observable<Response<ReleaseListInfoResponse>> getSlideUp(@Url String url);

    /**
     * Retrofit resolves url against the base URL and appends pageId as the page query parameter;
     * for example, pageId 2 adds page=2.
     */
    @GET
    Observable<Response<CartDetailsResponse>> getGenresList(@Url String url, @Query("page") int pageId);

    @FormUrlEncoded
    @POST("titles")
    Observable<Response<AllTracksResponse>> getAllTracks(@Field("title_ids") String trackIds);

}
