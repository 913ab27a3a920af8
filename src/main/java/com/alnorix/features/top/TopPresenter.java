/*
 * Connects the top screen's view, reached through ITopCallback, to four rest services. Each
 * request method shows a dialog and starts a call tagged with a request code. onEvent takes events
 * from the EventBus, switches on that code and hands the parsed body to a callback. The injected
 * fields must be set before onCreate, which loads saved user data and then subscribes to the bus;
 * onDestroy unsubscribes. onEvent hides the dialog for every event it gets, but dispatches only
 * events of type 1.
 */
package com.alnorix.features.top;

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

public class TopPresenter extends PresenterStub implements EventSubscriber {

    @Inject
    SettingsRestService settingsRestService;
    @Inject
    CartDetailsRestService cartDetailsRestService;
    @Inject
    PlayerListRestService playerListRestService;
    @Inject
    TopRestService restService;
    @Inject
    EventBus eventBus;
    @Inject
    InitialUserDataStore initialUserDataStore;
    /**
     * Set once in the constructor and never null-checked; every request and reply goes through it.
     */
    private ITopCallback topCallback;
    /**
     * Holds the last non-null data loaded by getInitialiseData; a null read leaves it as it was.
     */
    private InitialUserData initialUserData;

    public TopPresenter(ITopCallback callback) {
        topCallback = callback;
    }

    /**
     * Reads the store on each call rather than returning the field, so the result reflects the
     * file's current content and may be null.
     */
    public InitialUserData getInitialUserData() {
        return initialUserDataStore.getInitialUserDataFromFile();
    }

    @Override
    public void onCreate() {
        // Data is pushed to the view before this presenter subscribes to the bus.
        getInitialiseData();
        eventBus.subscribe(this);
    }

    @Override
    public void onDestroy() {
        eventBus.unsubscribe();
    }

    public void getInitialiseData() {
        InitialUserData initialUserData = initialUserDataStore.getInitialUserDataFromFile();
        // When the file yields null, the view gets no setInitData call at all.
        if (initialUserData != null) {
            topCallback.setInitData(initialUserData);
            this.initialUserData = initialUserData;
        }
    }

    public void addTrackToCart(int cartId, int trackId) {
        // Replies are tagged ADD_TO_CART, so they land in that branch of onEvent, which passes a
        // successful result to addedCartItem.
        topCallback.showDialog();
        playerListRestService.addTrack(Constants.API_CALL.ADD_TO_CART, cartId, trackId);
    }

    public void addTitleToCart(int cartId, int titleId) {
        topCallback.showDialog();
        playerListRestService.addTitle(Constants.API_CALL.ADD_TO_CART, cartId, titleId);
    }

    public void addCart(String cartName, boolean newCart) {
        topCallback.showDialog();
        // true calls the four-argument optionCart with an extra 1, and false calls the
        // three-argument form. Both are tagged ADD_NEW_CART, so either reply ends in
        // setCartsForMove.
        if (newCart){
            settingsRestService.optionCart(Constants.API_CALL.ADD_NEW_CART, cartName, "add", 1);
        } else {
            settingsRestService.optionCart(Constants.API_CALL.ADD_NEW_CART, cartName, "add");
        }
    }

    public void getAllTracks(String url) {
        topCallback.showDialog();
        cartDetailsRestService.getAllTracks(Constants.API_CALL.GET_ALL_TRACKS, url);
    }

    public void releaseSlideUp(String path) {
        topCallback.showDialog();
        restService.getSlideUp(Constants.API_CALL.GET_RELEASE_SLIDE_UP, path);
    }

    public void getCarts() {
        topCallback.showDialog();
        // Passes the literal 210 as its request code; onEvent acts on the reply only if one of its
        // case constants has that value, and otherwise only hideDialog runs.
        playerListRestService.getCarts(210);
    }

    public void getTopItems(String url) {
        topCallback.showDialog();
        restService.getTopItems(Constants.API_CALL.GET_TOP_ITEMS, url);
    }

    public void getTopItems(String url, int page) {
        topCallback.showDialog();
        // Uses the same request code as the unpaged call, so onEvent sends replies from both to
        // setTopItemsData and cannot tell them apart.
        restService.getTopItems(Constants.API_CALL.GET_TOP_ITEMS, url, page);
    }

    @Override
    public void onEvent(Event event) {
        // Runs before the type check, so the dialog is hidden even for events that are not
        // dispatched.
        topCallback.hideDialog();
        if (event.getType() == 1) {
            // A raw cast: if getResult() is not a retrofit Response, this throws a
            // ClassCastException.
            Response response = (Response) event.getResult();
            switch (event.getRequestCode()) {
                case Constants.API_CALL.GET_ALL_CART_FOR_MOVE:
                    // body() is null on an error status or empty body; such replies show an
                    // error, except case 106, which ignores them.
                    CartOptionResponse cartOptionResponse = (CartOptionResponse) response.body();
                    // The body's code 0 counts as success; any other code, for example 2, shows
                    // the body's own message instead of the HTTP status text. The next four
                    // branches follow the same rule.
                    if (cartOptionResponse == null) {
                        topCallback.showError(response.message());
                    } else if (cartOptionResponse.getCode() == 0) {
                        topCallback.setCartsForMove(cartOptionResponse.getCarts());
                    } else topCallback.showError(cartOptionResponse.getMessage());
                    break;
                case Constants.API_CALL.ADD_TO_CART:
                    cartOptionResponse = (CartOptionResponse) response.body();
                    if (cartOptionResponse == null) {
                        topCallback.showError(response.message());
                    } else if (cartOptionResponse.getCode() == 0) {
                        topCallback.addedCartItem(cartOptionResponse);
                    } else topCallback.showError(cartOptionResponse.getMessage());
                    break;
                // Handled like GET_ALL_CART_FOR_MOVE, so after a cart is created the view receives
                // the refreshed cart list through setCartsForMove.
                case Constants.API_CALL.ADD_NEW_CART:
                    cartOptionResponse = (CartOptionResponse) response.body();
                    if (cartOptionResponse == null) {
                        topCallback.showError(response.message());
                    } else if (cartOptionResponse.getCode() == 0) {
                        topCallback.setCartsForMove(cartOptionResponse.getCarts());
                    } else topCallback.showError(cartOptionResponse.getMessage());
                    break;
                case Constants.API_CALL.GET_ALL_TRACKS:
                    AllTracksResponse tracksResponse = (AllTracksResponse) response.body();
                    if (tracksResponse == null) {
                        topCallback.showError(response.message());
                    } else if (tracksResponse.getCode() == 0) {
                        topCallback.saveAllTracks(tracksResponse.getData());
                    } else topCallback.showError(tracksResponse.getMessage());
                    break;
                case Constants.API_CALL.GET_TOP_ITEMS:
                    CartDetailsResponse cartDetailsResponse = (CartDetailsResponse) response.body();
                    if (cartDetailsResponse == null) {
                        topCallback.showError(response.message());
                    } else if (cartDetailsResponse.getCode() == 0){
                        topCallback.setTopItemsData(cartDetailsResponse);
                    }else topCallback.showError(cartDetailsResponse.getMessage());
                    break;
                case Constants.API_CALL.GET_RELEASE_SLIDE_UP:
                    ReleaseListInfoResponse releaseListInfoResponse = (ReleaseListInfoResponse) response.body();
                    // The body's code is not checked here; user data is read fresh from the file
                    // and passed on even if it is null.
                    if (releaseListInfoResponse != null){
                        InitialUserData initialUserData = initialUserDataStore.getInitialUserDataFromFile();
                        topCallback.showReleaseSlideUp(initialUserData, releaseListInfoResponse);
                    }
                    break;

            }
        }
    }

    /**
     * Contract the view implements. showDialog, hideDialog and showError are called on it but not
     * declared here, so they come from IMain.
     */
    public interface ITopCallback extends IMain {
        void setCartsForMove(List<Cart> carts);

        void addedCartItem(CartOptionResponse optionResponse);

        void saveAllTracks(List<TracksResponse> data);

        void setTopItemsData(CartDetailsResponse cartDetailsResponse);

        void showReleaseSlideUp(InitialUserData initialUserData, ReleaseListInfoResponse releaseListInfoResponse);

        void setInitData(InitialUserData initialUserData);
    }
}
