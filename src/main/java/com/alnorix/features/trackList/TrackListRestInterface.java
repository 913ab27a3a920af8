/*
 * Declares the Retrofit GET call that returns one page of tracks, selected by a `page` query
 * parameter, as a full Response.
 */
package com.alnorix.features.trackList;

import com.alnorix.features.commonModel.CartDetailsResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TrackListRestInterface {
  @GET("my-alnorix/my-tracks")
  Observable<Response<CartDetailsResponse>> getMyTracks(@Query("page") int page);
}
