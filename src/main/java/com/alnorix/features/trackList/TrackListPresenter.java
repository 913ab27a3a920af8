/*
 * Sends the track-list screen's requests and turns their results into calls on ITrackListCallback.
 * Each public request method shows the loading dialog and fires a rest call tagged with a request
 * code. Results come back as events on the injected EventBus, and onEvent sorts them by that code
 * after hiding the dialog. onCreate relies on the injected fields, because it subscribes to the
 * bus and loads the stored user data.
 */
package com.alnorix.features.trackList;

import com.alnorix.features.authentication.model.Cart;
import com.alnorix.features.authentication.model.InitialUserData;
import com.alnorix.features.commonModel.CartDetailsResponse;
import com.alnorix.features.dataStore.InitialUserDataStore;
import com.alnorix.features.mainMenu.settings.SettingsRestService;
import com.alnorix.features.mainMenu.settings.model.CartOptionResponse;
import com.alnorix.features.playerList.PlayerListRestService;
import com.alnorix.features.view.interfaces.IMain;
import com.alnorix.features.view.presenters.PresenterStub;
import com.alnorix.network.Event;
import com.alnorix.network.EventBus;
import com.alnorix.network.EventSubscriber;
import com.alnorix.shared.Constants;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class TrackListPresenter extends PresenterStub implements EventSubscriber {
    @Inject
    EventBus eventBus;
    @Inject
    TrackListRestService restService;
    @Inject
    SettingsRestService settingsRestService;
    @Inject
    PlayerListRestService playerListRestService;
    private ITrackListCallback trackListCallback;
    @Inject
    InitialUserDataStore initialUserDataStore;

    public TrackListPresenter(ITrackListCallback trackListCallback) {
        this.trackListCallback = trackListCallback;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        eventBus.subscribe(this);
        getInitialiseData();
    }

    @Override
    public void onDestroy() {
        eventBus.unsubscribe();
    }

    public void getInitialiseData() {
        // Passes the saved user data on only when it exists; otherwise the view keeps
        // defaultCartId at -1.
        InitialUserData initialUserData = initialUserDataStore.getInitialUserDataFromFile();
        if (initialUserData != null)
            trackListCallback.setInitData(initialUserData);
    }

    public void getMyTracks(int pageNum) {
        trackListCallback.showDialog();
        // This request code matches the onEvent case that parses a CartDetailsResponse.
        restService.getMyTracks(Constants.API_CALL.GET_MY_TRACKS, pageNum);
    }

    public void addTrackToCart(int cartId, int trackId) {
        trackListCallback.showDialog();
        // Track adds and title adds share one request code, so both reach addedCartItem.
        playerListRestService.addTrack(Constants.API_CALL.ADD_TO_CART, cartId, trackId);
    }

    public void addTitleToCart(int cartId, int releaseId) {
        trackListCallback.showDialog();
        playerListRestService.addTitle(Constants.API_CALL.ADD_TO_CART, cartId, releaseId);
    }

    public void getCarts() {
        trackListCallback.showDialog();
        playerListRestService.getCarts(210);
    }

    public void addCart(String name, boolean isDefault) {
        trackListCallback.showDialog();
        // The default flag is sent only when it is set; otherwise the overload without it is used.
        if (isDefault)
            settingsRestService.optionCart(Constants.API_CALL.ADD_NEW_CART, name, "add", 1);
        else
            settingsRestService.optionCart(Constants.API_CALL.ADD_NEW_CART, name, "add");
    }

    @Override
    public void onEvent(Event event) {
        // Hides the loading dialog for every event, then handles only events of type 1.
        trackListCallback.hideDialog();
        if (event.getType() == 1) {
            Response response = (Response) event.getResult();
            if (response.body() == null) {
                trackListCallback.showError(response.message());
                return;
            }
            switch (event.getRequestCode()) {
                case Constants.API_CALL.GET_MY_TRACKS:
                    CartDetailsResponse detailsResponse = (CartDetailsResponse) response.body();
                    // A non-zero code means the server refused the request, so its message is
                    // shown instead.
                    if (detailsResponse.getCode() != 0) {
                        trackListCallback.showError(detailsResponse.getMessage());
                    } else {
                        trackListCallback.setTrackList(detailsResponse);
                    }
                    break;
                case Constants.API_CALL.ADD_TO_CART:
                    CartOptionResponse cartOptionResponse = (CartOptionResponse) response.body();
                    if (cartOptionResponse.getCode() != 0) {
                        trackListCallback.showError(cartOptionResponse.getMessage());
                    } else {
                        trackListCallback.addedCartItem(cartOptionResponse);
                    }
                    break;
                case Constants.API_CALL.GET_ALL_CART_FOR_MOVE:
                // Cart lists and cart creation are handled alike: both pass the returned carts to
                // setCartsForMove, which opens the picker.
                case Constants.API_CALL.ADD_NEW_CART:
                    CartOptionResponse cartsResponse = (CartOptionResponse) response.body();
                    if (cartsResponse.getCode() != 0) {
                        trackListCallback.showError(cartsResponse.getMessage());
                    } else {
                        trackListCallback.setCartsForMove(cartsResponse.getCarts());
                    }
                    break;
            }
        }
    }

    /**
     * Result methods the view implements; showDialog, hideDialog and showError come from IMain.
     */
    public interface ITrackListCallback extends IMain {
        void setTrackList(CartDetailsResponse detailsResponse);

        void setInitData(InitialUserData initialUserData);

        void addedCartItem(CartOptionResponse cartOptionResponse);

        void setCartsForMove(List<Cart> carts);
    }
}
