/*
 * Declares the HTTP calls behind ReleaseListRestService. The four GET calls take their full path
 * or URL as the argument through @Url, so the caller chooses the endpoint. getAllTracks instead
 * posts a form to the relative path titles. Each call returns an Observable of the whole Response,
 * so the status and message stay readable.
 */
package com.alnorix.features.releaseList;

import com.alnorix.features.commonModel.AllTracksResponse;
import com.alnorix.features.releaseList.model.ReleaseListInfoResponse;
import com.alnorix.features.releaseList.model.ReleaseListResponse;
import com.alnorix.features.releaseList.model.ScabResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

interface ReleaseListRestInterface {

    @GET
    Observable<Response<ReleaseListResponse>> getReleaseList(@Url String type);

    /**
     * page is added as a query parameter; for example, page 3 appends page=3 to the given URL.
     */
    @GET
    Observable<Response<ReleaseListResponse>> getLoadMoreReleaseList(@Url String type, @Query("page") int page);

    @GET
    Observable<Response<ScabResponse>> getScabList(@Url String type);

    @GET
    Observable<Response<ReleaseListInfoResponse>> getReleaseSlideUp(@Url String type);

    @FormUrlEncoded
    @POST("titles")
    Observable<Response<AllTracksResponse>> getAllTracks(@Field("title_ids") String titleIds);
}
