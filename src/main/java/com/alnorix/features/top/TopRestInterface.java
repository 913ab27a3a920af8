/*
 * Retrofit API for the top screen. Every call is a GET to a URL given at call time, and each
 * returns an Observable of the whole Response, so callers can read the status as well as the body.
 */
package com.alnorix.features.top;

import com.alnorix.features.commonModel.CartDetailsResponse;
import com.alnorix.features.releaseList.model.ReleaseListInfoResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface TopRestInterface {

    @GET
    Observable<Response<ReleaseListInfoResponse>> getSlideUp(@Url String path);

    @GET
    Observable<Response<CartDetailsResponse>> getTopItems(@Url String path);

    /**
     * page is added as a query parameter; for example, path "top" with page 2 requests
     * "top?page=2".
     */
    @GET
    Observable<Response<CartDetailsResponse>> getTopItems(@Url String path, @Query("page") int page);
}
