/*
 * Declares the Retrofit endpoints for artist/label pages, follow requests and the release
 * slide-up, each returning an RxJava Observable of the full Response so that callers can inspect
 * the status and the body.
 */
package com.alnorix.features.artistLabel;

import com.alnorix.features.artistLabel.model.ArtistLabelResponse;
import com.alnorix.features.artistLabel.model.Follow;
import com.alnorix.features.releaseList.model.ReleaseListInfoResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ArtistLabelRestInterface {


    @GET
    Observable<Response<ReleaseListInfoResponse>> getReleaseSlideUp(@Url String url);

    @GET
    Observable<Response<ArtistLabelResponse>> getArtistLabel(@Url String url, @Query("page")int page);


    /**
     * The two arguments replace the placeholders in the relative path, e.g. ("label", 7) requests
     * follow/label/7.
     */
    @GET("follow/{entity_type}/{entity_id}")
    Observable<Response<Follow>> setFollowArtist(@Path(value = "entity_type")String type, @Path(value = "entity_id") int id);

}
