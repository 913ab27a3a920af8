/*
 * Drives the release-list screen. Public methods show a loading dialog and start a request through
 * one of three REST services, tagging each request with a code. Replies come back later through
 * onEvent from the EventBus. onEvent hides the dialog, casts the result to the Response type that
 * matches its request code, and forwards either the body or an error message to the
 * IReleaseListCallback. The fields must be injected before onCreate, which loads stored user data
 * and subscribes to the bus; onDestroy unsubscribes.
 */
package com.alnorix.features.releaseList;

import com.alnorix.features.authentication.model.Cart;
import com.alnorix.features.authentication.model.InitialUserData;
import com.alnorix.features.commonModel.AllTracksResponse;
import com.alnorix.features.commonModel.DataItem;
import com.alnorix.features.commonModel.TracksResponse;
import com.alnorix.features.dataStore.InitialUserDataStore;
import com.alnorix.features.mainMenu.settings.SettingsRestService;
import com.alnorix.features.mainMenu.settings.model.CartOptionResponse;
import com.alnorix.features.playerList.PlayerListRestService;
import com.alnorix.features.releaseList.model.ReleaseListInfoResponse;
import com.alnorix.features.releaseList.model.ReleaseListResponse;
import com.alnorix.features.releaseList.model.ScabResponse;
import com.alnorix.features.view.interfaces.IMain;
import com.alnorix.features.view.presenters.PresenterStub;
import com.alnorix.network.Event;
import com.alnorix.network.EventBus;
import com.alnorix.network.EventSubscriber;
import com.alnorix.shared.Constants;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class ReleaseListPresenter extends PresenterStub implements EventSubscriber {

    @Inject
    InitialUserDataStore initialUserDataStore;
    @Inject
    ReleaseListRestService releaseListRestService;
    @Inject
    PlayerListRestService playerListRestService;
    @Inject
    SettingsRestService settingsRestService;
    @Inject
    EventBus eventBus;
    /**
     * Receives every result and every dialog show and hide call. It is never replaced after
     * construction.
     */
    private ReleaseListPresenter.IReleaseListCallback iReleaseListCallback;
    private long totalNumberOfPages = 0;
    private long page = 0;

    public ReleaseListPresenter(ReleaseListPresenter.IReleaseListCallback iReleaseListCallback) {

        this.iReleaseListCallback = iReleaseListCallback;
    }

    /**
     * getInitialiseData runs before subscribe, so setInitData reaches the callback before any bus
     * event can. Both steps use injected fields, so injection must already have happened.
     */
    @Override
    public void onCreate() {

        super.onCreate();
        getInitialiseData();
        eventBus.subscribe(this);
    }

    /**
     * Teardown mirrors onCreate in reverse: the bus subscription is dropped first, then the
     * parent's onDestroy runs.
     */
    @Override
    public void onDestroy() {

        eventBus.unsubscribe();
        super.onDestroy();
    }

    /**
     * A null result from the store leaves the callback untouched, so the screen keeps whatever
     * init data it already had.
     */
    public void getInitialiseData() {

        InitialUserData initData = initialUserDataStore.getInitialUserDataFromFile();

        if (initData != null) {
            iReleaseListCallback.setInitData(initData);
        }
    }

    /**
     * Every request method shows the dialog first. onEvent hides it when the next event of any
     * kind arrives, so the dialog stays up until the bus delivers something.
     */
    public void getReleaseList(String type) {

        iReleaseListCallback.showDialog();

        releaseListRestService.getReleaseList(Constants.API_CALL.GET_RELEASE_LIST, type);
    }

    public void getScabList(String type) {

        iReleaseListCallback.showDialog();

        releaseListRestService.getScabList(Constants.API_CALL.GET_SCAB_LIST, type);
    }

    /**
     * page is sent as the page query parameter. Its reply goes through the same check as a first
     * load and ends in showReleaseList.
     */
    public void getReleaseListLoadMore(String type, int page) {

        iReleaseListCallback.showDialog();

        releaseListRestService.getLoadMoreReleaseList(Constants.API_CALL.GET_RELEASE_LIST_LOAD_MORE, type, page);
    }

    public void releaseSlideUp(String type) {

        iReleaseListCallback.showDialog();

        releaseListRestService.getReleaseSlideUp(Constants.API_CALL.GET_RELEASE_SLIDE_UP, type);
    }

    /**
     * This call passes a literal request code instead of a Constants value. Its reply therefore
     * reaches a branch in onEvent only if one of the Constants codes there has that same value.
     */
    public void getCarts() {

        iReleaseListCallback.showDialog();

        playerListRestService.getCarts(210);
    }

    /**
     * Track and title additions both use ADD_TO_CART, so onEvent cannot tell their replies apart.
     * Both go to addedCartItem or showError.
     */
    public void addTrackToCart(int cartId, int trackId) {

        iReleaseListCallback.showDialog();

        playerListRestService.addTrack(Constants.API_CALL.ADD_TO_CART, cartId, trackId);
    }

    public void addTitleToCart(int cartId, int titleId) {

        iReleaseListCallback.showDialog();

        playerListRestService.addTitle(Constants.API_CALL.ADD_TO_CART, cartId, titleId);
    }

    /**
     * A default cart passes the extra argument 1 to optionCart; otherwise the shorter overload is
     * used. Both requests use ADD_NEW_CART, and a code-0 reply refreshes the cart list through
     * setCartsForMove.
     */
    public void addCart(String cartName, boolean isDeafult) {

        iReleaseListCallback.showDialog();
        if(isDeafult){
            settingsRestService.optionCart(Constants.API_CALL.ADD_NEW_CART, cartName, "add", 1);
        }else {

            settingsRestService.optionCart(Constants.API_CALL.ADD_NEW_CART, cartName, "add");
        }

    }

    /**
     * titleIds is posted unchanged as the title_ids form field, so any joining of several ids has
     * to be done by the caller.
     */
    public void getAllTracks(String titleIds){

        iReleaseListCallback.showDialog();

        releaseListRestService.getAllTracks(Constants.API_CALL.GET_ALL_TRACKS, titleIds);

    }

    /**
     * Called for every event delivered on the bus. The dialog is hidden before any check, even for
     * events this presenter then ignores.
     */
    @Override
    public void onEvent(Event event) {

        iReleaseListCallback.hideDialog();

        // A type 1 result without a body is reported, except for the scab and slide-up replies,
        // which ignore it.
        if (event.getType() == 1 && ((Response) event.getResult()).body() == null && event.getRequestCode() != Constants.API_CALL.GET_SCAB_LIST && event.getRequestCode() != Constants.API_CALL.GET_RELEASE_SLIDE_UP) {
            iReleaseListCallback.showError(((Response) event.getResult()).message());
            return;
        }
        // Only successful results (type 1) are handled; request codes match the calls above
        if (event.getType() == 1)

            switch (event.getRequestCode()) {

                case Constants.API_CALL.GET_RELEASE_LIST: {
                    Response<ReleaseListResponse> response = (Response<ReleaseListResponse>) event.getResult();

                    ReleaseListResponse userDataResponse = response.body();

                    // A body with code 1 is dropped without a message. Any other code, for example
                    // 0, passes the body and freshly read init data to showReleaseList.
                    if (userDataResponse.getCode() != 1) {
                        iReleaseListCallback.showReleaseList(initialUserDataStore.getInitialUserDataFromFile(), userDataResponse);
                    }
                }
                break;

                case Constants.API_CALL.GET_ALL_CART_FOR_MOVE: {

                    Response<CartOptionResponse> response = (Response<CartOptionResponse>) event.getResult();
                    CartOptionResponse cartOptionResponse = response.body();

                    // Code 0 counts as success here and sends the carts to setCartsForMove. Any
                    // other code shows the body's message instead.
                    if (cartOptionResponse.getCode() != 0) {
                        iReleaseListCallback.showError(cartOptionResponse.getMessage());
                    } else {

                        iReleaseListCallback.setCartsForMove(cartOptionResponse.getCarts());

                    }
                }
                break;
                case Constants.API_CALL.GET_RELEASE_LIST_LOAD_MORE: {
                    Response<ReleaseListResponse> response = (Response<ReleaseListResponse>) event.getResult();

                    ReleaseListResponse userDataResponse = response.body();

                    // Same rule as the first-load case: code 1 is dropped and any other code goes
                    // to showReleaseList.
                    if (userDataResponse.getCode() != 1) {
                        iReleaseListCallback.showReleaseList(initialUserDataStore.getInitialUserDataFromFile(), userDataResponse);
                    }
                }
                break;
                // This case has no braces, so response and scabResponse stay in scope for the rest
                // of the switch. A later case that declared response again would not compile.
                case Constants.API_CALL.GET_SCAB_LIST:
                    Response<ScabResponse> response = (Response<ScabResponse>) event.getResult();

                    ScabResponse scabResponse = response.body();

                    // A null body can reach this point because the early check exempts this
                    // request code. Such a reply is dropped without an error.
                    if (scabResponse != null) {
                        iReleaseListCallback.showScabList(initialUserDataStore.getInitialUserDataFromFile(), scabResponse);
                    }

                    break;
                case Constants.API_CALL.GET_RELEASE_SLIDE_UP: {

                    Response<ReleaseListInfoResponse> releaseInfoResponse = (Response<ReleaseListInfoResponse>) event.getResult();

                    ReleaseListInfoResponse releaseListInfoResponse = releaseInfoResponse.body();

                    // Null bodies get here for the same reason as in the scab case, and are
                    // likewise dropped silently.
                    if (releaseListInfoResponse != null) {
                        iReleaseListCallback.showReleaseSlideUp(initialUserDataStore.getInitialUserDataFromFile(), releaseListInfoResponse);
                    }


                }
                break;
                case Constants.API_CALL.ADD_TO_CART: {
                    Response<CartOptionResponse> responseCart = (Response<CartOptionResponse>) event.getResult();

                    CartOptionResponse cartResponse = responseCart.body();

                    // Code 0 passes the whole body to addedCartItem; any other code shows the
                    // body's message.
                    if (cartResponse.getCode() != 0) {
                        iReleaseListCallback.showError(cartResponse.getMessage());
                    } else {
                        iReleaseListCallback.addedCartItem(cartResponse);
                    }

                }
                break;
                case Constants.API_CALL.ADD_NEW_CART: {
                    Response<CartOptionResponse> responseCartOption = (Response<CartOptionResponse>) event.getResult();

                    CartOptionResponse cartOptionResponse = responseCartOption.body();

                    // On success the refreshed carts reuse setCartsForMove, the same sink as the
                    // move-carts reply.
                    if (cartOptionResponse.getCode() != 0) {
                        iReleaseListCallback.showError(cartOptionResponse.getMessage());
                    } else {
                        iReleaseListCallback.setCartsForMove(cartOptionResponse.getCarts());
                    }
                }
                break;

                case Constants.API_CALL.GET_ALL_TRACKS:{

                    Response<AllTracksResponse> responseTracks = (Response<AllTracksResponse>) event.getResult();
                    AllTracksResponse allTracksResponse = responseTracks.body();

                    // Like the cart cases, this body is read without a null check. It relies on
                    // the early return for type-1 results that have no body. Code 0 hands the
                    // track data to saveAllTracks.
                    if(allTracksResponse.getCode()!=0){

                        iReleaseListCallback.showError(allTracksResponse.getMessage());

                    }else{

                        iReleaseListCallback.saveAllTracks(allTracksResponse.getData());
                    }

                }
            }
    }

    /**
     * Implemented by the screen. The three list views each receive a fresh InitialUserData read
     * from the store along with the unwrapped body.
     */
    public interface IReleaseListCallback extends IMain {

        void showReleaseList(InitialUserData initialUserData, ReleaseListResponse userData);

        void showScabList(InitialUserData initialUserData, ScabResponse userData);

        void showReleaseSlideUp(InitialUserData initialUserData, ReleaseListInfoResponse releaseListInfoResponse);

        void setInitData(InitialUserData userData);

        void showLoadMoreData(List<DataItem> items);

        void setCartsForMove(List<Cart> carts);

        void addedCartItem(CartOptionResponse cartOptionResponse);

        void removeLoader();

        void saveAllTracks(List<TracksResponse> data);
    }
}
