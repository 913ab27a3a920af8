/*
 * Drives the genre page. Each public request method shows a progress dialog on the callback and
 * starts a call through one of the injected rest services, tagging it with a request code. Results
 * arrive later through onEvent, which hides the dialog and routes each response by its code to the
 * matching callback method or to showError. The injected fields must be set by
 * GenrePresenterComponent.inject before onCreate, which loads stored user data and subscribes to
 * the bus; onDestroy unsubscribes.
 */
package com.alnorix.features.genrePage;

import com.alnorix.features.authentication.model.Cart;
import com.alnorix.features.authentication.model.InitialUserData;
import com.alnorix.features.cartDetails.CartDetailsRestService;
import com.alnorix.features.commonModel.AllTracksResponse;
import com.alnorix.features.commonModel.CartDetailsResponse;
import com.alnorix.features.commonModel.TracksResponse;
import com.alnorix.features.dataStore.InitialUserDataStore;
import com.alnorix.features.mainMenu.settings.SettingsRestService;
import com.alnorix.features.mainMenu.settings.model.CartOptionResponse;
import com.alnorix.features.playerList.PlayerListRestService;
import com.alnorix.features.releaseList.model.ReleaseListInfoResponse;
import com.alnorix.features.view.interfaces.IMain;
import com.alnorix.features.view.presenters.PresenterStub;
import com.alnorix.network.Event;
import com.alnorix.network.EventBus;
import com.alnorix.network.EventSubscriber;
import com.alnorix.shared.Constants;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class GenrePresenter extends PresenterStub implements EventSubscriber {

    /**
     * Set only by getInitialiseData, and only when stored data exists; otherwise it stays null.
     */
    private InitialUserData initialUserData;
    @Inject
    GenreRestService restService;
    private IGenresCallback genresCallback;
    @Inject
    PlayerListRestService playerListRestService;
    @Inject
    InitialUserDataStore initialUserDataStore;
    @Inject
    CartDetailsRestService cartDetailsRestService;
    @Inject
    SettingsRestService settingsRestService;
    @Inject
    EventBus eventBus;

    /**
     * Implemented by the view. The presenter also calls showDialog, hideDialog and showError on
     * it, which are inherited through IMain.
     */
    public interface IGenresCallback extends IMain {
        void saveAllTracks(List<TracksResponse> data);

        void setGenresListData(CartDetailsResponse data);

        void addedCartItem(CartOptionResponse data);

        void setCartsForMove(List<Cart> carts);

        void showReleaseSlideUp(InitialUserData initialUserData, ReleaseListInfoResponse responseList);

        void setInitData(InitialUserData initialUserData);
    }

    public GenrePresenter(IGenresCallback genresCallback) {
        this.genresCallback = genresCallback;
    }

    /**
     * Reads the store on each call instead of returning the cached field, so the result reflects
     * what the file holds at that moment.
     */
    public InitialUserData getInitialUserData() {
        return initialUserDataStore.getInitialUserDataFromFile();
    }

    @Override
    public void onCreate() {
        // Initial data is pushed to the view before the presenter subscribes for network results.
        getInitialiseData();
        eventBus.subscribe(this);
    }

    @Override
    public void onDestroy() {
        eventBus.unsubscribe();
    }


    /**
     * When the store returns null, neither the view nor the cached field is touched, so any
     * earlier value is kept.
     */
    public void getInitialiseData() {
        InitialUserData initialUserData = initialUserDataStore.getInitialUserDataFromFile();
        if (initialUserData != null) {
            genresCallback.setInitData(initialUserData);
            this.initialUserData = initialUserData;
        }
    }

    /**
     * The url is passed to Retrofit as the request URL, and pageId is sent as the page query
     * parameter.
     */
    public void getGenresListData(String url, int pageId) {
        genresCallback.showDialog();
        restService.getGenresList(Constants.API_CALL.GET_GENRES_LIST, url, pageId);

    }

    public void releaseSlideUp(String urlInfo) {
        genresCallback.showDialog();
        restService.getSlideUp(Constants.API_CALL.GET_RELEASE_SLIDE_UP, urlInfo);
    }

    /**
     * hasQuantity selects the four-argument optionCart overload with a quantity of 1; otherwise
     * the three-argument form is used. Both report back under ADD_NEW_CART.
     */
    public void addCart(String url, boolean hasQuantity) {
        genresCallback.showDialog();
        if (hasQuantity) {
            settingsRestService.optionCart(Constants.API_CALL.ADD_NEW_CART, url, "add", 1);
        } else {
            settingsRestService.optionCart(Constants.API_CALL.ADD_NEW_CART, url, "add");
        }
    }

    public void addTitleToCart(int cartId, int titleId) {
        genresCallback.showDialog();
        playerListRestService.addTitle(Constants.API_CALL.ADD_TO_CART, cartId, titleId);
    }


    public void addTrackToCart(int cartId, int trackId) {
        genresCallback.showDialog();
        playerListRestService.addTrack(Constants.API_CALL.ADD_TO_CART, cartId, trackId);
    }

    public void getCarts() {
        genresCallback.showDialog();
        // This request passes a literal code instead of a Constants.API_CALL value, and onEvent
        // reacts only if that code matches one of its cases.
        playerListRestService.getCarts(210);
    }

    public void getAllTracks(String trackIds) {
        genresCallback.showDialog();
        restService.getAllTracks(Constants.API_CALL.GET_ALL_TRACKS, trackIds);
    }

    @Override
    public void onEvent(Event event) {
        // Hidden before any check, so every event closes the dialog, whatever its type or code.
        genresCallback.hideDialog();
        // Only events of type 1 are read, and their result is then cast to a Retrofit Response.
        if (event.getType() == 1) {
            Response response = (Response) event.getResult();
            // A missing body shows the response message as an error for every code except
            // GET_RELEASE_SLIDE_UP. That case tests for null itself and then shows nothing.
            if (response.body() == null && event.getRequestCode() != Constants.API_CALL.GET_RELEASE_SLIDE_UP) {
                genresCallback.showError(response.message());
                return;
            }
            switch (event.getRequestCode()) {
                case Constants.API_CALL.GET_GENRES_LIST:
                    CartDetailsResponse cartDetailsResponse = (CartDetailsResponse) response.body();
                    // Each body carries its own status. A code other than 0 shows the body's
                    // message, and only 0 passes the data to the view; the same rule holds in
                    // every case below except the slide-up one.
                    if (cartDetailsResponse.getCode() != 0) {
                        genresCallback.showError(cartDetailsResponse.getMessage());
                    } else {
                        genresCallback.setGenresListData(cartDetailsResponse);
                    }

                    break;


                case Constants.API_CALL.GET_RELEASE_SLIDE_UP:
                    ReleaseListInfoResponse releaseListInfoResponse = (ReleaseListInfoResponse) response.body();
                    if (releaseListInfoResponse != null) {
                        // Reads the store again instead of using the cached initialUserData field.
                        genresCallback.showReleaseSlideUp(initialUserDataStore.getInitialUserDataFromFile(),
                                releaseListInfoResponse);
                    }
                    break;
                // A successful cart creation passes the returned cart list to setCartsForMove, the
                // same view method that GET_ALL_CART_FOR_MOVE uses.
                case Constants.API_CALL.ADD_NEW_CART:
                    CartOptionResponse carts = (CartOptionResponse) response.body();
                    if (carts.getCode() != 0) {
                        genresCallback.showError(carts.getMessage());
                    } else {
                        genresCallback.setCartsForMove(carts.getCarts());
                    }
                    break;
                case Constants.API_CALL.ADD_TO_CART:
                    CartOptionResponse cartOptionResponse = (CartOptionResponse) response.body();
                    if (cartOptionResponse.getCode() != 0) {
                        genresCallback.showError(cartOptionResponse.getMessage());
                    } else {
                        genresCallback.addedCartItem(cartOptionResponse);
                    }
                    break;
                case Constants.API_CALL.GET_ALL_CART_FOR_MOVE:
                    CartOptionResponse allCartOptions = (CartOptionResponse) response.body();
                    if (allCartOptions.getCode() != 0) {
                        genresCallback.showError(allCartOptions.getMessage());
                    } else {
                        genresCallback.setCartsForMove(allCartOptions.getCarts());
                    }
                    break;

                case Constants.API_CALL.GET_ALL_TRACKS:
                    AllTracksResponse allTracksResponse = (AllTracksResponse) response.body();
                    if (allTracksResponse.getCode() != 0) {
                        genresCallback.showError(allTracksResponse.getMessage());
                    } else {
                        genresCallback.saveAllTracks(allTracksResponse.getData());
                    }
                    break;


            }
        }
    }
}
