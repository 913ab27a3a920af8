/*
 * Wraps ArtistLabelRestInterface calls so that each request is started immediately and its outcome
 * is handed, with the caller's request code, to an ApiObserver holding the shared EventBus. No
 * method returns a result; the request code is what lets a subscriber such as ArtistLabelPresenter
 * tell the replies apart.
 */
package com.alnorix.features.artistLabel;

import android.content.Context;

import com.alnorix.features.artistLabel.model.ArtistLabelResponse;
import com.alnorix.features.artistLabel.model.Follow;
import com.alnorix.features.releaseList.model.ReleaseListInfoResponse;
import com.alnorix.network.ApiObserver;
import com.alnorix.network.CustomObservableTransformer;
import com.alnorix.network.EventBus;
import com.alnorix.network.AlnoRixRestService;

import io.reactivex.Observable;

import retrofit2.Response;

public class ArtistLabelRestService extends AlnoRixRestService {

    /**
     * Instance field initializers run after the superclass constructor returns, so the inherited
     * retrofit must already be set up by AlnoRixRestService's constructor.
     */
    private ArtistLabelRestInterface restInterface = retrofit.create(ArtistLabelRestInterface.class);

    public ArtistLabelRestService(Context context, EventBus eventBus) {
        super(context, eventBus);
    }

    /**
     * part is sent as the full request URL and page as the page query parameter; the call is
     * shaped by CustomObservableTransformer before being subscribed.
     */
    public void getArtistLabelItems(int requestCode, String part, int page){
        Observable<Response<ArtistLabelResponse>> observable = restInterface.getArtistLabel(part, page);
        observable.compose(CustomObservableTransformer.transformObservable())
        .subscribeWith(new ApiObserver<>(eventBus, requestCode));
    }

    /**
     * type and id become the follow path segments, and requestCode travels with the ApiObserver so
     * that the reply can be routed back.
     */
    public void setArtistLabelFollow(int requestCode, String type, int id){
        Observable<Response<Follow>> observable = restInterface.setFollowArtist(type, id);
        observable.compose(CustomObservableTransformer.transformObservable())
                .subscribeWith(new ApiObserver<>(eventBus, requestCode));
    }

    /**
     * Same pattern as the other methods, with finalUrl used as the whole request URL.
     */
    public void getReleaseSlideUp(int requestCode, String finalUrl){
        Observable<Response<ReleaseListInfoResponse>> observable = restInterface.getReleaseSlideUp(finalUrl);
        observable.compose(CustomObservableTransformer.transformObservable())
                .subscribeWith(new ApiObserver<>(eventBus, requestCode));
    }
}
