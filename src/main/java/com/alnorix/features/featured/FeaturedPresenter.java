/*
 * Presents the featured screen: it loads stored user data, sends release, cart and track requests
 * through rest services, and relays the results to an IFeaturedCallback. Each request method first
 * shows a dialog on the callback and then fires an asynchronous call tagged with a request code.
 * Replies arrive later through the EventBus in onEvent, which hides the dialog and dispatches on
 * that code. The @Inject fields must be filled before onCreate, which reads the data store and
 * subscribes to the bus, and onDestroy undoes that subscription.
 */
package com.alnorix.features.featured;

import com.alnorix.features.authentication.model.Cart;
import com.alnorix.features.authentication.model.InitialUserData;
import com.alnorix.features.dataStore.InitialUserDataStore;
import com.alnorix.features.mainMenu.settings.SettingsRestService;
import com.alnorix.features.mainMenu.settings.model.CartOptionResponse;
import com.alnorix.features.playerList.PlayerListRestService;
import com.alnorix.features.releaseList.ReleaseListRestService;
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

public class FeaturedPresenter extends PresenterStub implements EventSubscriber {
    /**
     * Receives every result and every dialog toggle; it is set once in the constructor and never
     * replaced.
     */
    private FeaturedPresenter.IFeaturedCallback featuredCallback;
    /**
     * The injected fields are package-private so the members injector in this package can assign
     * them; they stay null until injection runs.
     */
    @Inject
    EventBus eventBus;
    @Inject
    ReleaseListRestService releaseListRestService;
    @Inject
    InitialUserDataStore initialUserDataStore;
    @Inject
    SettingsRestService settingsRestService;
    @Inject
    PlayerListRestService playerListRestService;

    public FeaturedPresenter(FeaturedPresenter.IFeaturedCallback callback) {
        this.featuredCallback = callback;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Initial data is pushed before subscribing, so setInitData runs before this presenter can
        // receive any bus event.
        getInitialiseData();
        eventBus.subscribe(this);
    }

    @Override
    public void onDestroy() {
        // Unsubscribes before the superclass teardown, so no event reaches a presenter that is
        // being destroyed.
        eventBus.unsubscribe();
        super.onDestroy();
    }

    public void getInitialiseData() {
        InitialUserData initialUserData = initialUserDataStore.getInitialUserDataFromFile();
        // With no stored data the callback is left untouched rather than handed null.
        if (initialUserData != null) {
            featuredCallback.setInitData(initialUserData);
        }
    }

    public interface IFeaturedCallback extends IMain {

        void setInitData(InitialUserData initialUserData);

        void showReleaseSlideUp(InitialUserData initialUserData, ReleaseListInfoResponse listInfoResponse);

        void setCartsForMove(List<Cart> cartList);

        void addedCartItem(CartOptionResponse cartOptionResponse);

    }


    public void releaseSlideUp(String list_info) {
        featuredCallback.showDialog();
        releaseListRestService.getReleaseSlideUp(Constants.API_CALL.GET_RELEASE_SLIDE_UP, list_info);
    }

    public InitialUserData getFeatureData() {
        return initialUserDataStore.getInitialUserDataFromFile();
    }

    public void getCarts() {
        featuredCallback.showDialog();
        // Unlike the other requests, this passes a bare literal instead of a Constants.API_CALL
        // code.
        playerListRestService.getCarts(210);
    }

    public void addTrackToCart(int mediaId, int cartId) {
        featuredCallback.showDialog();
        playerListRestService.addTrack(Constants.API_CALL.ADD_TO_CART, mediaId, cartId);
    }

    public void addTitleToCart(int mediaId, int cartId) {
        featuredCallback.showDialog();
        playerListRestService.addTitle(Constants.API_CALL.ADD_TO_CART, mediaId, cartId);
    }


    public void addCart(String name, boolean cartExist) {
        featuredCallback.showDialog();
        // Both branches tag the reply ADD_NEW_CART, and only an existing cart adds the trailing
        // argument 1, so either reply lands in the ADD_NEW_CART case below.
        if (cartExist) {
            settingsRestService.optionCart(Constants.API_CALL.ADD_NEW_CART, name, "add", 1);

        } else {
            settingsRestService.optionCart(Constants.API_CALL.ADD_NEW_CART, name, "add");
        }

    }

    @Override
    public void onEvent(Event event) {
        // Hidden for every event, including failures and unhandled request codes, to match the
        // showDialog that each request made.
        featuredCallback.hideDialog();
        // type 1 is a successful response
        if (event.getType() == 1) {
            // Unchecked cast; each case then casts body() to the model its own request returns,
            // and a mismatch would throw ClassCastException.
            Response<Object> response = (Response<Object>) event.getResult();
            // Request codes without a case are ignored once the dialog is hidden.
            switch (event.getRequestCode()) {
                case Constants.API_CALL.GET_RELEASE_SLIDE_UP:
                    ReleaseListInfoResponse listInfoResponse = (ReleaseListInfoResponse) response.body();
                    if (listInfoResponse != null) {
                        // Stored user data is read again from file at reply time rather than
                        // cached.
                        featuredCallback.showReleaseSlideUp(initialUserDataStore.getInitialUserDataFromFile(), listInfoResponse);
                    }
                    break;
                case Constants.API_CALL.ADD_NEW_CART:
                    // As with code 106, a null body is skipped.
                    CartOptionResponse cartOptionResponse=(CartOptionResponse)response.body();
                    if (cartOptionResponse == null) break;
                    // A nonzero code shows the server message as an error; code 0 passes the
                    // returned cart list to setCartsForMove.
                    if(cartOptionResponse.getCode()!=0){
                        featuredCallback.showError(cartOptionResponse.getMessage());
                    }else {
                        featuredCallback.setCartsForMove(cartOptionResponse.getCarts());
                    }
                    break;
                case Constants.API_CALL.GET_ALL_CART_FOR_MOVE:
                    CartOptionResponse cartsForMoveResponse = (CartOptionResponse) response.body();
                    if (cartsForMoveResponse == null) break;
                    if (cartsForMoveResponse.getCode() != 0) {
                        featuredCallback.showError(cartsForMoveResponse.getMessage());
                    } else {
                        featuredCallback.setCartsForMove(cartsForMoveResponse.getCarts());
                    }
                    break;
                case Constants.API_CALL.ADD_TO_CART:
                    CartOptionResponse cartOption = (CartOptionResponse) response.body();
                    if (cartOption == null) break;
                    if (cartOption.getCode() != 0) {
                        featuredCallback.showError(cartOption.getMessage());
                    } else {
                        // On success the whole response goes to the callback, not only its carts.
                        featuredCallback.addedCartItem(cartOption);
                    }
                    break;
            }

        }
    }
}
