/*
 * Retrofit declarations for the three search-screen calls. Each returns an Observable of the full
 * Response, so callers can read the status message as well as the body.
 */
package com.alnorix.features.search.fullSearch;

import com.alnorix.features.commonModel.AllTracksResponse;
import com.alnorix.features.releaseList.model.ReleaseListInfoResponse;
import com.alnorix.features.search.model.FullSearchResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

interface FullSearchRestInterface {
    @FormUrlEncoded
    @POST("titles")
    Observable<Response<AllTracksResponse>> getAllTracks(@Field("title_ids")String title_ids);

    @GET
    Observable<Response<ReleaseListInfoResponse>> getReleaseSlideUp(
            @Url String releaseSlideUpUrl);

    /**
     * The caller gives the endpoint, and term and page are added as query parameters. For example,
     * term "rock" and page 2 append term=rock&page=2 to fullSearchUrl.
     */
    @GET
    Observable<Response<FullSearchResponse>> getFullSearchResult(
            @Url String fullSearchUrl, @Query("term") String term, @Query("page") int page);
}
