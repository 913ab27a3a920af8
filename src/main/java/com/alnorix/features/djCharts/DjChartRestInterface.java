/*
 * Declares three Retrofit HTTP calls for chart data, each returning an RxJava Observable of the
 * whole Retrofit Response, so the status code and body both reach the subscriber.
 */
package com.alnorix.features.djCharts;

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

public interface DjChartRestInterface{
    /**
     * Sends the title ids as one form-encoded field to the titles path, resolved against the
     * Retrofit base URL.
     */
    @FormUrlEncoded
    @POST("titles")
    Observable<Response<AllTracksResponse>> getAllTracks(@Field("title_ids") String title_ids);

    @GET
    Observable<Response<ReleaseListInfoResponse>> getReleaseSlideUp(@Url String url);

    /**
     * The URL comes entirely from the caller, and the page number is appended as a page query
     * parameter.
     */
    @GET
    Observable<Response<CartDetailsResponse>> getDjChartItem(@Url String url,
                                                        @Query("page") int page);
}
