/*
 * Drives the home screen by loading the stored user data at creation, starting cart, release and
 * CPD requests through three REST services, and turning their answers into calls on the
 * IMainActivity callback. Requests return nothing directly; each answer arrives later through
 * onEvent from the EventBus and is identified by the request code the presenter passed in. Every
 * request method except getCpdList shows a progress dialog first, and onEvent hides it for each
 * event it receives. The injected fields must be set through MainPresenterComponent before
 * onCreate runs, because onCreate subscribes to the bus and reads the data store.
 */
package com.alnorix.features.home;

import com.alnorix.features.authentication.model.Cart;
import com.alnorix.features.authentication.model.InitialUserData;
import com.alnorix.features.dataStore.InitialUserDataStore;
import com.alnorix.features.mainMenu.settings.SettingsRestService;
import com.alnorix.features.mainMenu.settings.model.CartOptionResponse;
import com.alnorix.features.playerList.PlayerListRestService;
import com.alnorix.features.playerList.model.CpdResponse;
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

/**
 * Main screen presenter
 */
public class MainPresenter extends PresenterStub implements EventSubscriber {

    /**
     * Starts the release slide-up and CPD requests.
     */
    @Inject
    MainRestService restService;

    /**
     * Used only by addCart.
     */
    @Inject
    SettingsRestService settingsRestService;

    /**
     * Used to add tracks or titles to a cart and to load the cart list.
     */
    @Inject
    PlayerListRestService playerListRestService;

    /**
     * Read at start-up and read again whenever a release slide-up answer arrives.
     */
    @Inject
    InitialUserDataStore initialUserDataStore;

    /**
     * Subscribed in onCreate and released in onDestroy; it delivers the answers to the requests
     * started below.
     */
    @Inject
    EventBus eventBus;

    /**
     * The view, set once in the constructor and called both by the request methods and by onEvent.
     */
    private IMainActivity mCallBack;


    /**
     * Call back interface
     */
    public interface IMainActivity extends IMain {

        void showReleaseSlideUp(InitialUserData initialUserData,ReleaseListInfoResponse releaseListResponse);

        /**
         * Called with the response's cart list after a cart is created or the cart list is loaded.
         */
        void setCarts(List<Cart> carts);

        /**
         * Receives the whole response after a track or title has been added.
         */
        void addedCartItem(CartOptionResponse cartOptionResponse);

        void setInitData(InitialUserData initialUserData);

        /**
         * Called only with a non-null, non-empty list.
         */
        void updateCpdForTracks(List<CpdResponse> cpdResponses);
    }


    /**
     * Only stores the view, because the dependencies arrive later through
     * MainPresenterComponent.inject.
     */
    public MainPresenter(IMainActivity mCallBack) {
        this.mCallBack = mCallBack;

    }

    @Override
    public void onCreate() {

        // Subscribing here lets onEvent receive the answers to the request methods below.
        eventBus.subscribe(this);

        getInitialiseData();
    }

    @Override
    public void onDestroy() {
        // After this call, request answers no longer reach the view.
        eventBus.unsubscribe();
    }





    //get data from store
    public void getInitialiseData() {
        // A null result leaves the view unchanged.
        InitialUserData initialUserData = initialUserDataStore.getInitialUserDataFromFile();
        if (initialUserData != null){
            mCallBack.setInitData(initialUserData);
        }
    }


    // call slide up information for release
    public void releaseSlideUp(String id) {
        mCallBack.showDialog();
        // The id goes to the REST interface's @Url parameter, so it serves as the request URL
        // itself.
        restService.getReleaseSlideUp(Constants.API_CALL.GET_RELEASE_SLIDE_UP, id);

    }

    // add single track to cart
    public void addTrackToCart(int cartId, int track_id) {
        mCallBack.showDialog();
        playerListRestService.addTrack(Constants.API_CALL.ADD_TO_CART, cartId, track_id);
    }

    // add title or ablum to cart
    public void addTitleToCart(int cartId, int title_id) {
        mCallBack.showDialog();
        playerListRestService.addTitle(Constants.API_CALL.ADD_TO_CART, cartId, title_id);
    }

    // get carts
    public void getCarts() {
        //call carts API and setCarts
        mCallBack.showDialog();
        // The literal argument is passed as is, and onEvent's cart cases hand a successful list to
        // setCarts.
        playerListRestService.getCarts(102);
    }

    public void addCart(String name, boolean hasQuantity) {
        mCallBack.showDialog();
        // With hasQuantity the call gets an extra argument of 1, otherwise the shorter overload is
        // used. Both answers come back under ADD_NEW_CART.
        if (hasQuantity) {
            settingsRestService.optionCart(Constants.API_CALL.ADD_NEW_CART, name, "add", 1);
        } else
            settingsRestService.optionCart(Constants.API_CALL.ADD_NEW_CART, name, "add");
    }

    public void getCpdList(String trackIds){
        // This request shows no dialog, but onEvent still calls hideDialog when the answer comes.
        restService.getCpdList(Constants.API_CALL.GET_CPD_LIST,trackIds);
    }

    @Override
    public void onEvent(Event event) {
        // Runs for every event before anything else is checked, whatever its type.
        mCallBack.hideDialog();

        // Only events of type 1 are treated as responses, and any other type just hides the
        // dialog.
        if (event.getType() == 1) {

            //noinspection unchecked
            Response<Object> response = (Response<Object>) event.getResult();
            // A missing body is shown as an error for every request code except slide-up and CPD,
            // whose cases check for null themselves. The cart cases below can therefore cast and
            // read the body without a null check.
            if (response.body() == null && event.getRequestCode() != Constants.API_CALL.GET_RELEASE_SLIDE_UP && event.getRequestCode() != Constants.API_CALL.GET_CPD_LIST) {
                mCallBack.showError(response.message());
                return;
            }

            // Process the result.
            switch (event.getRequestCode()) {
                case Constants.API_CALL.ADD_NEW_CART: {
                    CartOptionResponse cartOptionResponse = (CartOptionResponse) response.body();
                    // A code of 0 means success, and any other code is an error whose message is
                    // shown.
                    if (cartOptionResponse.getCode() != 0) {
                        mCallBack.showError(cartOptionResponse.getMessage());
                    } else {
                        mCallBack.setCarts(cartOptionResponse.getCarts());
                    }
                }
                break;
                case Constants.API_CALL.GET_RELEASE_SLIDE_UP: {
                    ReleaseListInfoResponse releaseListInfoResponse = (ReleaseListInfoResponse) response.body();
                    if (releaseListInfoResponse != null) {

                        // The user data is read again from the store at this point, so the view
                        // gets whatever is stored when the answer arrives.
                        mCallBack.showReleaseSlideUp(initialUserDataStore.getInitialUserDataFromFile(),releaseListInfoResponse);
                    }
                }
                break;

                case Constants.API_CALL.GET_ALL_CART: {
                    CartOptionResponse cartOptionResponse = (CartOptionResponse) response.body();
                    if (cartOptionResponse.getCode() != 0) {
                        mCallBack.showError(cartOptionResponse.getMessage());
                    } else {
                        mCallBack.setCarts(cartOptionResponse.getCarts());
                    }
                }
                break;

                case Constants.API_CALL.ADD_TO_CART: {
                    CartOptionResponse cartOptionResponse = (CartOptionResponse) response.body();
                    if (cartOptionResponse.getCode() != 0) {
                        mCallBack.showError(cartOptionResponse.getMessage());
                    } else {
                        mCallBack.addedCartItem(cartOptionResponse);
                    }
                }
                break;

                case Constants.API_CALL.GET_CPD_LIST:{
                    List<CpdResponse> cpdResponses = (List<CpdResponse>) response.body();
                    // A null or empty list leaves the tracks unchanged.
                    if (cpdResponses != null && cpdResponses.size() != 0 ){
                        mCallBack.updateCpdForTracks(cpdResponses);
                    }
                }

            }
        }
    }
}
