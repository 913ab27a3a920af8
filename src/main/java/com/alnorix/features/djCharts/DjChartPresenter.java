/*
 * Runs the DJ chart screen. Each request method shows a progress dialog and starts a call on one
 * of the injected rest services, tagged with a Constants.API_CALL code. onEvent later gets the
 * outcome from the EventBus, hides the dialog and passes the parsed body to the matching
 * IDjChartCallback method. The injected fields stay null until a DjChartPresenterComponent has
 * injected this object, so that must happen before onCreate. onCreate sends the stored initial
 * user data to the view and subscribes to the bus; onDestroy unsubscribes.
 */
package com.alnorix.features.djCharts;

import com.alnorix.features.authentication.model.Cart;
import com.alnorix.features.authentication.model.InitialUserData;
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

public class DjChartPresenter extends PresenterStub implements EventSubscriber {
    @Inject
    EventBus eventBus;
    @Inject
    InitialUserDataStore initialUserDataStore;
    @Inject
    PlayerListRestService playerListRestService;
    @Inject
    DjChartRestService restService;
    @Inject
    SettingsRestService settingsRestService;
    /**
     * The view this presenter reports to; through IMain it also provides the showDialog,
     * hideDialog and showError calls used here.
     */
    private IDjChartCallback djChartCallback;

    public DjChartPresenter(IDjChartCallback djChartCallback) {
        this.djChartCallback = djChartCallback;
    }

    @Override
    public void onCreate() {
        getInitialiseData();
        eventBus.subscribe(this);
    }

    @Override
    public void onDestroy() {
        eventBus.unsubscribe();
    }

    /**
     * Reads from the store on every call instead of caching the data.
     */
    public InitialUserData getInitialUserData() {
        return initialUserDataStore.getInitialUserDataFromFile();
    }


    public void getInitialiseData() {
        InitialUserData initData = initialUserDataStore.getInitialUserDataFromFile();
        // A null read leaves the view as it is.
        if (initData != null) {
            djChartCallback.setInitData(initData);
        }
    }

    public void addTrackToCart(int cartId, int trackId) {
        djChartCallback.showDialog();
        playerListRestService.addTrack(Constants.API_CALL.ADD_TO_CART, cartId, trackId);
    }

    public void addTitleToCart(int cartId, int titleId) {
        djChartCallback.showDialog();
        playerListRestService.addTitle(Constants.API_CALL.ADD_TO_CART, cartId, titleId);
    }

    /**
     * When needToDo is true the request passes an extra argument 1 to optionCart; otherwise the
     * shorter overload is used. Both are tagged ADD_NEW_CART, so the reply refreshes the cart
     * list.
     */
    public void addCart(String cartName, boolean needToDo) {
        djChartCallback.showDialog();
        if (needToDo)
            settingsRestService.optionCart(Constants.API_CALL.ADD_NEW_CART, cartName, "add", 1);
        else
            settingsRestService.optionCart(Constants.API_CALL.ADD_NEW_CART, cartName, "add");
    }

    public void getCarts() {
        djChartCallback.showDialog();
        playerListRestService.getCarts(210);
    }

    public void releaseSlideUp(String releaseId) {
        djChartCallback.showDialog();
        restService.getReleaseSlideUp(Constants.API_CALL.GET_RELEASE_SLIDE_UP, releaseId);
    }

    public void getDjItems(String name, int page) {
        djChartCallback.showDialog();
        restService.getDjItems(Constants.API_CALL.GET_DJ_CHART_ITEMS, name, page);
    }

    public void getAllTracks(String name) {
        djChartCallback.showDialog();
        restService.getAllTracks(Constants.API_CALL.GET_ALL_TRACKS, name);
    }


    /**
     * The dialog is hidden for every event before its type is checked, so any outcome closes it.
     * Only type 1 events are read further, and their result is treated as a Retrofit Response.
     */
    @Override
    public void onEvent(Event event) {
        djChartCallback.hideDialog();
        if (event.getType() == 1) {
            Response response = (Response) event.getResult();
            // A missing body is shown as an error for every request except the release slide-up,
            // whose own case below then shows nothing.
            if (response.body() == null && event.getRequestCode() != Constants.API_CALL.GET_RELEASE_SLIDE_UP) {
                djChartCallback.showError(response.message());
                return;
            }
            CartOptionResponse cartOptionResponse = null;
            CartDetailsResponse tracksResponse = null;
            ReleaseListInfoResponse slideUpResponse = null;
            AllTracksResponse allTracksResponse = null;
            // Request codes with no case here are ignored once the dialog is hidden.
            switch (event.getRequestCode()) {
                // Adding a cart and fetching carts for move both end in setCartsForMove; a nonzero
                // code shows the response's message instead.
                case Constants.API_CALL.ADD_NEW_CART:
                    cartOptionResponse = (CartOptionResponse) response.body();
                    if (cartOptionResponse.getCode() != 0)
                        djChartCallback.showError(cartOptionResponse.getMessage());
                    else
                        djChartCallback.setCartsForMove(cartOptionResponse.getCarts());
                    break;

                case Constants.API_CALL.GET_ALL_CART_FOR_MOVE:
                    cartOptionResponse = (CartOptionResponse) response.body();
                    if (cartOptionResponse.getCode() != 0)
                        djChartCallback.showError(cartOptionResponse.getMessage());
                    else
                        djChartCallback.setCartsForMove(cartOptionResponse.getCarts());
                    break;

                case Constants.API_CALL.GET_DJ_CHART_ITEMS:
                    tracksResponse = (CartDetailsResponse) response.body();
                    if (tracksResponse.getCode() != 0)
                        djChartCallback.showError(tracksResponse.getMessage());
                    else
                        djChartCallback.setDjChartItemsData(tracksResponse);
                    break;
                // The body may be null here because the check above lets this code through; the
                // slide-up is shown with initial user data read again from the store.
                case Constants.API_CALL.GET_RELEASE_SLIDE_UP:
                    slideUpResponse = (ReleaseListInfoResponse) response.body();
                    if (slideUpResponse != null)
                        djChartCallback.showReleaseSlideUp(initialUserDataStore.getInitialUserDataFromFile(), slideUpResponse);
                    break;
                case Constants.API_CALL.GET_ALL_TRACKS:
                    allTracksResponse = (AllTracksResponse) response.body();
                    if (allTracksResponse.getCode() != 0)
                        djChartCallback.showError(allTracksResponse.getMessage());
                    else
                        djChartCallback.saveAllTracks(allTracksResponse.getData());
                    break;
                // Handles replies to both addTrackToCart and addTitleToCart, since both send
                // ADD_TO_CART.
                case Constants.API_CALL.ADD_TO_CART:
                    cartOptionResponse = (CartOptionResponse) response.body();
                    if (cartOptionResponse.getCode() != 0)
                        djChartCallback.showError(cartOptionResponse.getMessage());
                    else
                        djChartCallback.addedCartItem(cartOptionResponse);
                    break;
            }
        }
    }

    /**
     * Implemented by the view; each method gets one kind of successful reply from onEvent, except
     * setInitData, which getInitialiseData calls directly.
     */
    public interface IDjChartCallback extends IMain {
        void setDjChartItemsData(CartDetailsResponse tracksResponse);

        void showReleaseSlideUp(InitialUserData userData, ReleaseListInfoResponse slideUpResponse);

        void saveAllTracks(List<TracksResponse> items);

        void addedCartItem(CartOptionResponse cartsResponse);

        void setCartsForMove(List<Cart> carts);

        void setInitData(InitialUserData initData);
    }

}
