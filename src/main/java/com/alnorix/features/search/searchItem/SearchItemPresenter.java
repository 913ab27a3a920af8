/*
 * Runs the search request for the fragment and turns the result into view calls. getSearchResult
 * shows the loading panel and starts the service call. The service hands an ApiObserver the bus
 * and the request code, and events reach onEvent while this presenter is subscribed, between
 * onCreate and onDestroy.
 */
package com.alnorix.features.search.searchItem;

import com.alnorix.features.commonModel.ArtistsItem;
import com.alnorix.features.view.interfaces.IMain;
import com.alnorix.features.view.presenters.PresenterStub;
import com.alnorix.network.Event;
import com.alnorix.network.EventBus;
import com.alnorix.network.EventSubscriber;
import com.alnorix.shared.Constants;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class SearchItemPresenter extends PresenterStub implements EventSubscriber {


    @Inject
    SearchRestService searchRestService;
    @Inject
    EventBus eventBus;

    private ISearchItem mCallBack;

    public SearchItemPresenter(ISearchItem mCallBack) {
        this.mCallBack = mCallBack;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Needs eventBus injected before onCreate runs, or this throws NullPointerException.
        eventBus.subscribe(this);
    }

    @Override
    public void onDestroy() {
        eventBus.unsubscribe();
        super.onDestroy();
    }

    // calling webservice for get search result
    public void getSearchResult(String url, String searchString) {
        mCallBack.showDialog();
        searchRestService.getSearchResult(Constants.API_CALL.GET_SEARCH_LISTING, url, searchString);

    }

    //this function recieve response from service
    @Override
    public void onEvent(Event event) {
        // Hidden on every event, whatever its type or request code.
        mCallBack.hideDialog();

        switch (event.getType()) {
            case 1:
                Response response = (Response) event.getResult();
                // Events of type 1 that carry another request code are ignored once the panel is
                // hidden.
                if (event.getRequestCode() == Constants.API_CALL.GET_SEARCH_LISTING) {
                    List<ArtistsItem> artistsItems = (List<ArtistsItem>) response.body();
                    // A null body and an empty list both show the no-data text.
                    if (artistsItems != null && artistsItems.size() > 0) {

                        mCallBack.showArtistList(artistsItems);
                    } else {
                        mCallBack.noDataFound();
                    }

                }
                break;
            case 2:
                // Type 2 hides the list and the no-data text; any other type only hides the panel.
                mCallBack.hideView();
                break;
        }


    }

    //Interface for search callback
    public interface ISearchItem extends IMain {
        void showArtistList(List<ArtistsItem> artistsItemList);

        void noDataFound();

        void hideView();
    }
}
