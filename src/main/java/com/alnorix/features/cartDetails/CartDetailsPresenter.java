/*
 * Drives the cart-details screen. Each user action shows a progress dialog and fires a request on
 * one of three REST services, all of which share the EventBus. Every answer comes back through
 * that bus to onEvent, which hides the dialog and routes the response body to the view callback
 * according to its request code. The injected fields must be filled before onCreate, because
 * onCreate reads the locally stored user data and then subscribes to the bus; onDestroy drops the
 * subscription. A response code of 0 counts as success, and other codes lead to error callbacks.
 */
package com.alnorix.features.cartDetails;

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

public class CartDetailsPresenter extends PresenterStub implements EventSubscriber {
    /**
     * The view, set once in the constructor and used on every path for dialogs, data and errors.
     */
    private ICartDetailsCallback cartDetailsCallback;
    @Inject
     CartDetailsRestService restService;
    @Inject
    SettingsRestService settingsRestService;
    @Inject
    PlayerListRestService playerListRestService;
    @Inject
    InitialUserDataStore initialUserDataStore;
    @Inject
    EventBus eventBus;

    public CartDetailsPresenter(ICartDetailsCallback cartDetailsCallback) {
        this.cartDetailsCallback=cartDetailsCallback;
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
     * Requests release info from a URL supplied by the caller; onEvent shows the answer together
     * with user data that it reloads at that point.
     */
    public void releaseSlideUp(String url){
        cartDetailsCallback.showDialog();
        restService.getReleaseSlideUp(Constants.API_CALL.GET_RELEASE_SLIDE_UP,url);
    }
    public void getInitialiseData() {
        // Read synchronously from local storage; a null result leaves the view untouched.
        InitialUserData initialUserData = initialUserDataStore.getInitialUserDataFromFile();
        if (initialUserData != null) {
            cartDetailsCallback.setInitData(initialUserData);
        }
    }

    public void getCarts() {
        cartDetailsCallback.showDialog();
        // Passes the literal 102 rather than a named constant, so the answer is handled by
        // whichever onEvent case has that value, if any.
        restService.getCarts(102);
    }

    public void getCartDetails(long id,String name,int pageNo) {
        cartDetailsCallback.showDialog();
        // The service URL-encodes the name before it goes into the path, and pageNo goes out as
        // the page query parameter.
        restService.getCartDetails(Constants.API_CALL.GET_CART_DETAILS,id,name,pageNo);
    }

    public void moveTrack(int cartId,int targetId,int trackId) {
        cartDetailsCallback.showDialog();
        // The service takes the track id first, then the source and target carts, and reorders
        // them for the interface.
        restService.moveTrack(Constants.API_CALL.MOVE_CART_ITEM,trackId,cartId,targetId);
    }

    public void moveTitle(int cartId,int targetId,int titleId) {
        cartDetailsCallback.showDialog();
        restService.moveTitle(Constants.API_CALL.MOVE_CART_ITEM,titleId,cartId,targetId);
    }

    public void deleteTitle(int cartId,int titleId) {
        cartDetailsCallback.showDialog();
        restService.deleteTitle(Constants.API_CALL.DELETE_CART_ITEM,titleId,cartId);
    }

    public void deleteTrack(int cartId,int trackId) {
        cartDetailsCallback.showDialog();
        restService.deleteTrack(Constants.API_CALL.DELETE_CART_ITEM,trackId,cartId);
    }

    public void getAllTracks(String itemsList) {
        cartDetailsCallback.showDialog();
        restService.getAllTracks(Constants.API_CALL.GET_ALL_TRACKS,itemsList);
    }

    /**
     * flag chooses between two optionCart overloads: true adds a trailing argument of 1 and false
     * omits it. Both use the ADD_NEW_CART request code, so either answer goes through the same
     * case in onEvent.
     */
    public void addCart(String cartName,boolean flag){
        cartDetailsCallback.showDialog();
        if(flag){
            settingsRestService.optionCart(Constants.API_CALL.ADD_NEW_CART,cartName,"add",1);
        }else{
            settingsRestService.optionCart(Constants.API_CALL.ADD_NEW_CART,cartName,"add");
        }
    }

    public void addTrackToCart(int cartId,int trackId){
        cartDetailsCallback.showDialog();
        // Goes through the player-list service, but the answer arrives on the same bus and is
        // handled under ADD_TO_CART below.
        playerListRestService.addTrack(Constants.API_CALL.ADD_TO_CART,cartId,trackId);
    }

    public void addTitleToCart(int cartId,int titleId){
        cartDetailsCallback.showDialog();
        playerListRestService.addTitle(Constants.API_CALL.ADD_TO_CART,cartId,titleId);
    }

    @Override
    public void onEvent(Event event) {
        // Runs for every event before the type check, so even events that are not of type 1 clear
        // the dialog.
        cartDetailsCallback.hideDialog();
        if (event.getType() == 1) {
            // The result is cast to a raw Response; a null body is reported as an error, except
            // for 106, which ignores it.
            Response response = (Response) event.getResult();
            if (response.body() == null && event.getRequestCode() != Constants.API_CALL.GET_RELEASE_SLIDE_UP) {
                cartDetailsCallback.showError(response.message());
                return;
            }
            // The request code decides how the body is cast, so each case must match the request
            // that sent it, or the cast throws ClassCastException.
            switch (event.getRequestCode()) {
                case Constants.API_CALL.GET_ALL_CART:
                    CartOptionResponse getCartResponse = (CartOptionResponse) response.body();
                    if (getCartResponse.getCode() == 0)
                        cartDetailsCallback.setCarts(getCartResponse.getCarts());
                    else
                        cartDetailsCallback.showError(getCartResponse.getMessage());
                    break;
                case Constants.API_CALL.GET_CART_DETAILS:
                    CartDetailsResponse cartDetailsResponse = (CartDetailsResponse) response.body();
                    // Any non-zero code here shows the fixed no-items error and does not use the
                    // server message.
                    if (cartDetailsResponse.getCode() == 0)
                        cartDetailsCallback.setCartDetails(cartDetailsResponse);
                    else
                        cartDetailsCallback.showNoCartItemError();
                    break;
                case Constants.API_CALL.MOVE_CART_ITEM:
                    CartOptionResponse modifyResponse = (CartOptionResponse) response.body();
                    // Code 4 is kept apart from other failures and goes to showCustomError with
                    // the server message; every other non-zero code goes to showError.
                    if (modifyResponse.getCode() == 0)
                        cartDetailsCallback.movedCartItem(modifyResponse);
                    else if(modifyResponse.getCode() == 4)
                        cartDetailsCallback.showCustomError(modifyResponse.getMessage());
                    else
                        cartDetailsCallback.showError(modifyResponse.getMessage());
                    break;
                case Constants.API_CALL.DELETE_CART_ITEM:
                    CartOptionResponse deleteResponse = (CartOptionResponse) response.body();
                    if (deleteResponse.getCode() == 0)
                        cartDetailsCallback.deletedCartItem(deleteResponse);
                    else
                        cartDetailsCallback.showError(deleteResponse.getMessage());
                    break;
                case Constants.API_CALL.GET_ALL_TRACKS:
                    AllTracksResponse tracksResponse = (AllTracksResponse) response.body();
                    if (tracksResponse.getCode() == 0)
                        cartDetailsCallback.saveAllTracks(tracksResponse.getData());
                    else
                        cartDetailsCallback.showError(tracksResponse.getMessage());
                    break;
                case Constants.API_CALL.ADD_NEW_CART:
                    CartOptionResponse cartOptionResponse = (CartOptionResponse) response.body();
                    // On success this refreshes the view's cart list from the response's
                    // getCarts(), the same way the GET_ALL_CART case does.
                    if (cartOptionResponse.getCode() == 0)
                        cartDetailsCallback.setCarts(cartOptionResponse.getCarts());
                    else
                        cartDetailsCallback.showError(cartOptionResponse.getMessage());
                    break;
                case Constants.API_CALL.ADD_TO_CART:
                    CartOptionResponse addCartOptionResponse = (CartOptionResponse) response.body();
                    if (addCartOptionResponse.getCode()==0)
                        cartDetailsCallback.addedCartItem(addCartOptionResponse);
                    else
                        cartDetailsCallback.showError(addCartOptionResponse.getMessage());
                    break;
                case Constants.API_CALL.GET_RELEASE_SLIDE_UP:
                    ReleaseListInfoResponse releaseListInfoResponse = (ReleaseListInfoResponse) response.body();
                    // Only this case can see a null body, because the earlier check lets it
                    // through; a null body produces no callback. The user data is read from file
                    // again here rather than taken from onCreate.
                    if (releaseListInfoResponse != null)
                        cartDetailsCallback.showReleaseSlideUp(initialUserDataStore.getInitialUserDataFromFile(),releaseListInfoResponse);
            }
        }
    }


    /**
     * The view contract that the presenter reports to. showDialog, hideDialog and showError are
     * used above but not declared here, so they come from IMain or its supertypes.
     */
    public interface ICartDetailsCallback extends IMain {

        void setCarts(List<Cart> carts);

        void setCartDetails(CartDetailsResponse cartDetailsResponse);

        void setInitData(InitialUserData initialUserData);

        void movedCartItem(CartOptionResponse cartOptionResponse);

        void deletedCartItem(CartOptionResponse cartOptionResponse);

        void saveAllTracks(List<TracksResponse> tracksList);

        /**
         * Called only when a cart-details request returns a non-zero code.
         */
        void showNoCartItemError();

        void addedCartItem(CartOptionResponse cartOptionResponse);

        /**
         * Called only for a move that returns code 4.
         */
        void showCustomError(String message);

        void showReleaseSlideUp(InitialUserData initialUserData, ReleaseListInfoResponse body);
    }
}
