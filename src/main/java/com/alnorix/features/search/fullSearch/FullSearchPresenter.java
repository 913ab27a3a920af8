/*
 * Runs the full search screen: each public request method shows a progress dialog through the view
 * callback and starts a call on one of three REST services, tagged with a request code. Replies
 * arrive later as events on the injected EventBus. onEvent hides the dialog, picks a branch by
 * request code, and passes the parsed body or an error message back to the view. The injected
 * fields must be set before onCreate, which reads stored user data and then subscribes; onDestroy
 * unsubscribes.
 */
package com.alnorix.features.search.fullSearch;

import com.alnorix.features.authentication.model.Cart;
import com.alnorix.features.authentication.model.InitialUserData;
import com.alnorix.features.commonModel.AllTracksResponse;
import com.alnorix.features.commonModel.TracksResponse;
import com.alnorix.features.dataStore.InitialUserDataStore;
import com.alnorix.features.mainMenu.settings.SettingsRestService;
import com.alnorix.features.mainMenu.settings.model.CartOptionResponse;
import com.alnorix.features.playerList.PlayerListRestService;
import com.alnorix.features.releaseList.model.ReleaseListInfoResponse;
import com.alnorix.features.search.model.FullSearchResponse;
import com.alnorix.features.view.interfaces.IMain;
import com.alnorix.features.view.presenters.PresenterStub;
import com.alnorix.network.Event;
import com.alnorix.network.EventBus;
import com.alnorix.network.EventSubscriber;
import com.alnorix.shared.Constants;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class FullSearchPresenter extends PresenterStub implements EventSubscriber {
    /**
     * The view that receives every result, error and dialog call; it is set once, in the
     * constructor.
     */
    private IFullSearch mCallBack;

    @Inject
    PlayerListRestService playerListRestService;

    @Inject
    SettingsRestService settingsRestService;

    @Inject
    FullSearchRestService fullSearchRestService;

    @Inject
    InitialUserDataStore initialUserDataStore;

    @Inject
    EventBus eventBus;

    public interface IFullSearch extends IMain {
        void showReleaseSlideUp(InitialUserData initialUserData, ReleaseListInfoResponse responseDef);

        void searchResponse(InitialUserData initialUserData, FullSearchResponse searchResponse);

        void saveAllTracks(List<TracksResponse> data);

        void setCartsForMove(List<Cart> carts);

        void addedCartItem(CartOptionResponse cartOptionResponse);

        void setInitData(InitialUserData initialUserData);
    }

    /**
     * Injection does not happen here; the component's inject must run before onCreate, or the
     * first field use throws NullPointerException.
     */
    public FullSearchPresenter(IFullSearch mCallBack) {
        this.mCallBack = mCallBack;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        getInitialiseData();
        eventBus.subscribe(this);

    }

    @Override
    public void onDestroy() {
        eventBus.unsubscribe();
        super.onDestroy();
    }

    /**
     * Reads the stored user data synchronously from file. When that returns null, the view gets no
     * setInitData call and keeps whatever it already had.
     */
    public void getInitialiseData() {
        InitialUserData initialUserData = initialUserDataStore.getInitialUserDataFromFile();
        if(initialUserData!=null){
            mCallBack.setInitData(initialUserData);
        }
    }

    /**
     * Tagged GET_FULL_SEARCH_LISTING, so onEvent routes the reply to searchResponse. For example,
     * term "rock" with page 2 requests the second page of results for that term at fullSearchUrl.
     */
    public void getFullSearchResult(String fullSearchUrl, String term, int page) {
        mCallBack.showDialog();
        fullSearchRestService.getFullSearchResult(Constants.API_CALL.GET_FULL_SEARCH_LISTING, fullSearchUrl, term, page);
    }

    public void releaseSlideUp(String releaseSlideUpUrl) {
        mCallBack.showDialog();
        fullSearchRestService.getReleaseSlideUp(Constants.API_CALL.GET_RELEASE_SLIDE_UP, releaseSlideUpUrl);
    }

    public void getCarts() {
        mCallBack.showDialog();
        playerListRestService.getCarts(210);
    }

    public void addTrackToCart(int cartId, int trackId) {
        mCallBack.showDialog();
        playerListRestService.addTrack(Constants.API_CALL.ADD_TO_CART, cartId, trackId);
    }

    /**
     * Track and title additions both use ADD_TO_CART, so their replies share one branch in onEvent
     * and reach the view through the same addedCartItem call.
     */
    public void addTitleToCart(int cartId, int trackId) {
        mCallBack.showDialog();
        playerListRestService.addTitle(Constants.API_CALL.ADD_TO_CART, cartId, trackId);
    }

    /**
     * When setDefault is true, the extra argument 1 is passed; otherwise the shorter overload is
     * used. Either way the reply comes back as ADD_NEW_CART and, on success, reaches the view
     * through setCartsForMove.
     */
    public void addCart(String cartName, boolean setDefault) {
        mCallBack.showDialog();
        if (setDefault) {
            settingsRestService.optionCart(Constants.API_CALL.ADD_NEW_CART, cartName, "add", 1);
        } else {
            settingsRestService.optionCart(Constants.API_CALL.ADD_NEW_CART, cartName, "add");
        }
    }

    public void getAllTracks(String titleIds) {
        mCallBack.showDialog();
        fullSearchRestService.getAllTracks(Constants.API_CALL.GET_ALL_TRACKS,titleIds);
    }

    /**
     * The dialog is hidden for every event, including those whose type is not 1. Those other types
     * get no further handling.
     */
    @Override
    public void onEvent(Event event) {
        mCallBack.hideDialog();
        if (event.getType() == 1) {
            Response response = (Response) event.getResult();
            // A null body counts as an error for every code except the search listing and slide-up
            // ones, whose own null checks simply skip the view call. For example, a null
            // ADD_TO_CART body shows response.message().
            if (response.body() == null && event.getRequestCode() != Constants.API_CALL.GET_FULL_SEARCH_LISTING && event.getRequestCode() != Constants.API_CALL.GET_RELEASE_SLIDE_UP) {
                mCallBack.showError(response.message());
                return;
            }
            switch (event.getRequestCode()) {
                case Constants.API_CALL.GET_FULL_SEARCH_LISTING:
                    FullSearchResponse fullSearchResponse = (FullSearchResponse) response.body();
                    if (fullSearchResponse != null) {
                        mCallBack.searchResponse(initialUserDataStore.getInitialUserDataFromFile(), fullSearchResponse);
                    }

                    break;
                case Constants.API_CALL.GET_RELEASE_SLIDE_UP:
                    ReleaseListInfoResponse responseDef = (ReleaseListInfoResponse) response.body();
                    if (responseDef != null) {
                        mCallBack.showReleaseSlideUp(initialUserDataStore.getInitialUserDataFromFile(), responseDef);
                    }
                    break;
                // The braces give this cartOptionResponse its own scope, so the ADD_NEW_CART case
                // can declare the same name. ADD_TO_CART then assigns to that later declaration,
                // because the unbraced cases share the switch block's scope.
                case Constants.API_CALL.GET_ALL_CART_FOR_MOVE: {
                    CartOptionResponse cartOptionResponse = (CartOptionResponse) response.body();
                    // In this branch and the cart and track branches below, a code of 0 means
                    // success; any other value shows the server's message instead.
                    if (cartOptionResponse.getCode() != 0) {
                        mCallBack.showError(cartOptionResponse.getMessage());
                    } else {
                        mCallBack.setCartsForMove(cartOptionResponse.getCarts());
                    }
                }
                break;
                case Constants.API_CALL.ADD_NEW_CART:
                    CartOptionResponse cartOptionResponse = (CartOptionResponse) response.body();
                    if (cartOptionResponse.getCode() != 0) {
                        mCallBack.showError(cartOptionResponse.getMessage());
                    } else {
                        mCallBack.setCartsForMove(cartOptionResponse.getCarts());
                    }
                    break;
                case Constants.API_CALL.ADD_TO_CART:
                    cartOptionResponse = (CartOptionResponse) response.body();
                    if (cartOptionResponse.getCode() != 0) {
                        mCallBack.showError(cartOptionResponse.getMessage());
                    } else {
                        mCallBack.addedCartItem(cartOptionResponse);
                    }
                    break;
                // Last case, so it needs no break. A code of 0 hands the track list to
                // saveAllTracks.
                case Constants.API_CALL.GET_ALL_TRACKS:
                    AllTracksResponse allTracksResponse = (AllTracksResponse) response.body();
                    if (allTracksResponse.getCode() != 0) {
                        mCallBack.showError(allTracksResponse.getMessage());
                    } else {
                        mCallBack.saveAllTracks(allTracksResponse.getData());
                    }
            }
        }
    }
}
