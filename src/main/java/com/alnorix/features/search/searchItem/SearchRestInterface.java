/*
 * Describes a GET call whose full URL is supplied per request, with the search text added as the
 * ss query parameter.
 */
package com.alnorix.features.search.searchItem;

import com.alnorix.features.commonModel.ArtistsItem;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

interface SearchRestInterface {


    @GET
    Observable<Response<List<ArtistsItem>>> getSearchResult(@Url String url,@Query("ss") String search);


}
