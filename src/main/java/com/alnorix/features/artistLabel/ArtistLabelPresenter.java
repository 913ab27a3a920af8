/*
 * Bridges the artist/label screen to its REST services: each public request method shows the
 * callback's progress dialog and fires a call tagged with a request code. Replies come back
 * asynchronously as events through the injected EventBus to onEvent, which hides the dialog and
 * uses the request code to pick a body type and a callback method. The injected fields are empty
 * until ArtistLabelPresenterComponent.inject has run, so injection must happen before onCreate.
 * onCreate subscribes and onDestroy unsubscribes, bracketing the period in which replies are
 * handled.
 */
package com.alnorix.features.artistLabel;

import com.alnorix.features.artistLabel.model.ArtistLabelResponse;
import com.alnorix.features.artistLabel.model.Follow;
import com.alnorix.features.authentication.model.Cart;
import com.alnorix.features.authentication.model.InitialUserData;
import com.alnorix.features.cartDetails.CartDetailsRestService;
import com.alnorix.features.commonModel.AllTracksResponse;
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

public class ArtistLabelPresenter extends PresenterStub implements EventSubscriber {

    /**
     * Injected fields keep package access so that ArtistLabelPresenter_MembersInjector, in the
     * same package, can assign them directly; they stay null until the component's inject call.
     */
    @Inject
    SettingsRestService settingsRestService;
    @Inject
    PlayerListRestService playerListRestService;
    @Inject
    CartDetailsRestService cartDetailsRestService;
    @Inject
    ArtistLabelRestService restService;
    @Inject
    EventBus eventBus;
    @Inject
    InitialUserDataStore initialUserDataStore;


    /**
     * Receives every result, error and dialog toggle; it is set once in the constructor and never
     * replaced.
     */
    private  IArtistlabelCallback artistlabelCallback;

    public ArtistLabelPresenter(IArtistlabelCallback artistlabelCallback) {
        this.artistlabelCallback = artistlabelCallback;
    }

    /**
     * The stored user data is pushed to the callback synchronously before subscribing, so the
     * screen gets it without waiting for any network reply.
     */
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
     * showDialog, hideDialog and showError, used throughout the presenter, come from IMain, since
     * this interface declares only the result setters.
     */
    public interface IArtistlabelCallback extends IMain{
        void setInitData(InitialUserData initialUserData);
        void addedCartItem(CartOptionResponse response);
        void setArtistLabelData(ArtistLabelResponse response);
        void setArtistLabelListData(ArtistLabelResponse response);
        void setCartsForMove(List<Cart> carts);
        void setFollowResponse(Follow follow);
        void showReleaseSlideUp(InitialUserData userData, ReleaseListInfoResponse response);
        void saveAllTracks(List<TracksResponse> tracks);
    }

    /**
     * Reads the user data from file on each call; when the store returns null, setInitData is
     * simply not called.
     */
    public void getInitialiseData(){
        InitialUserData initialUserData = initialUserDataStore.getInitialUserDataFromFile();
        if (initialUserData != null){
            artistlabelCallback.setInitData(initialUserData);
        }
    }

    /**
     * Uses the same REST call as getArtistLabelItemsList; only the request code differs, so this
     * reply is routed to setArtistLabelData. finalUrl is used as the whole request URL, with page
     * sent as a query parameter.
     */
    public void getArtistLabelItems(String finalUrl, int page){
        artistlabelCallback.showDialog();
        restService.getArtistLabelItems(Constants.API_CALL.GET_ARTIST_LABEL_ITEM, finalUrl, page);
    }

    /**
     * Same request as getArtistLabelItems, but tagged GET_ARTIST_LABEL_ITEM_LIST so onEvent hands
     * the reply to setArtistLabelListData instead.
     */
    public void getArtistLabelItemsList(String finalUrl, int page){
        artistlabelCallback.showDialog();
        restService.getArtistLabelItems(Constants.API_CALL.GET_ARTIST_LABEL_ITEM_LIST, finalUrl, page);
    }

    /**
     * type and id fill the two path segments of the follow endpoint, e.g. ("artist", 42) becomes
     * follow/artist/42.
     */
    public void setFollow(String type, int id){
        artistlabelCallback.showDialog();
        restService.setArtistLabelFollow(Constants.API_CALL.SET_ARTIST_LABEL_FOLLOW, type, id);
    }

    /**
     * Shares the ADD_TO_CART code with addTitleToCart, so both replies reach addedCartItem and the
     * callback cannot tell which request produced one.
     */
    public void addTrackToCart(int cartId, int trackId){
        artistlabelCallback.showDialog();
        playerListRestService.addTrack(Constants.API_CALL.ADD_TO_CART, cartId, trackId);
    }

    public void addTitleToCart(int cartId, int titleId){
        artistlabelCallback.showDialog();
        playerListRestService.addTitle(Constants.API_CALL.ADD_TO_CART, cartId, titleId);
    }

    /**
     * The literal is passed to the player-list service as it is.
     */
    public void getCarts(){
        artistlabelCallback.showDialog();
        playerListRestService.getCarts(210);
    }

    /**
     * Both branches tag the reply ADD_NEW_CART, so onEvent passes the returned cart list to
     * setCartsForMove; the release path differs only by the trailing argument 1.
     */
    public void addCart(String name, boolean isFromRelease){
        artistlabelCallback.showDialog();
        if (isFromRelease) {
            settingsRestService.optionCart(Constants.API_CALL.ADD_NEW_CART, name, "add", 1);
        } else {
            settingsRestService.optionCart(Constants.API_CALL.ADD_NEW_CART, name, "add");
        }
    }

    /**
     * The url is used whole; a null body in this reply is not treated as an error.
     */
    public void releaseSlideUp(String url){
        artistlabelCallback.showDialog();
        restService.getReleaseSlideUp(Constants.API_CALL.GET_RELEASE_SLIDE_UP, url);
    }


    /**
     * The releaseId goes to the cart-details service, and a successful reply's track list ends up
     * in saveAllTracks.
     */
    public void getAllTracks(String releaseId){
        artistlabelCallback.showDialog();
        cartDetailsRestService.getAllTracks(Constants.API_CALL.GET_ALL_TRACKS, releaseId);
    }


    /**
     * The dialog is hidden first for every event, so a reply with any type or an unmatched request
     * code still clears it. For example, a GET_ARTIST_LABEL_ITEM reply whose body code is 0
     * reaches setArtistLabelData, while a nonzero code shows the body's message instead.
     */
    @Override
    public void onEvent(Event event) {
        artistlabelCallback.hideDialog();
        // Only events of type 1 carry a Retrofit Response to unpack; any other type does nothing
        // beyond hiding the dialog.
        if (event.getType() == 1) {
            Response response = (Response) event.getResult();
            // A null body is reported with the HTTP status message and stops handling, except for
            // the release slide-up, whose case checks for null itself.
            if (response.body() == null && event.getRequestCode() != Constants.API_CALL.GET_RELEASE_SLIDE_UP) {
                artistlabelCallback.showError(response.message());
                return;
            }
            // In each case a body code other than 0 is shown through showError with the body's
            // message, and 0 forwards the data to the matching callback method.
            switch (event.getRequestCode()) {

                case Constants.API_CALL.ADD_NEW_CART:{
                    // The body is cast to the type the matching request returns; reusing a code
                    // for a different request would fail here with a ClassCastException.
                    CartOptionResponse cartOptionResponse = (CartOptionResponse) response.body();
                    if (cartOptionResponse.getCode() != 0) {
                        artistlabelCallback.showError(cartOptionResponse.getMessage());
                    } else{
                        artistlabelCallback.setCartsForMove(cartOptionResponse.getCarts());
                    }
                    break;
                }

                case Constants.API_CALL.GET_ARTIST_LABEL_ITEM:{
                    ArtistLabelResponse cartOptionResponse = (ArtistLabelResponse) response.body();
                    if (cartOptionResponse.getCode() != 0) {
                        artistlabelCallback.showError(cartOptionResponse.getMessage());
                    } else{
                        artistlabelCallback.setArtistLabelData(cartOptionResponse);
                    }
                    break;
                }
                case Constants.API_CALL.GET_ARTIST_LABEL_ITEM_LIST:{
                    ArtistLabelResponse cartOptionResponse = (ArtistLabelResponse) response.body();
                    if (cartOptionResponse.getCode() != 0) {
                        artistlabelCallback.showError(cartOptionResponse.getMessage());
                    } else{
                        artistlabelCallback.setArtistLabelListData(cartOptionResponse);
                    }
                    break;
                }

                case Constants.API_CALL.SET_ARTIST_LABEL_FOLLOW:{
                    Follow follow = (Follow) response.body();
                    if (follow.getCode() != 0){
                        artistlabelCallback.showError(follow.getMessage());
                    } else {
                        artistlabelCallback.setFollowResponse(follow);
                    }
                    break;
                }

                case Constants.API_CALL.GET_ALL_CART_FOR_MOVE:{
                    CartOptionResponse cartOptionResponse = (CartOptionResponse) response.body();
                    if (cartOptionResponse.getCode() != 0) {
                        artistlabelCallback.showError(cartOptionResponse.getMessage());
                    } else{
                        artistlabelCallback.setCartsForMove(cartOptionResponse.getCarts());
                    }
                    break;
                }
                case Constants.API_CALL.ADD_TO_CART:{
                    CartOptionResponse cartOptionResponse = (CartOptionResponse) response.body();
                    if (cartOptionResponse.getCode() != 0) {
                        artistlabelCallback.showError(cartOptionResponse.getMessage());
                    } else{
                        artistlabelCallback.addedCartItem(cartOptionResponse);
                    }
                    break;
                }

                case Constants.API_CALL.GET_ALL_TRACKS:{
                    AllTracksResponse allTracksResponse = (AllTracksResponse) response.body();
                    if (allTracksResponse.getCode() != 0) {
                        artistlabelCallback.showError(allTracksResponse.getMessage());
                    } else{
                        artistlabelCallback.saveAllTracks(allTracksResponse.getData());
                    }
                    break;
                }
                // A null body here ends handling silently. Otherwise the stored user data is read
                // from file again and passed on exactly as read, null included.
                case Constants.API_CALL.GET_RELEASE_SLIDE_UP:{
                    ReleaseListInfoResponse releaseResponse = (ReleaseListInfoResponse)response.body();
                    if (releaseResponse != null) {
                        InitialUserData initialUserData = initialUserDataStore.getInitialUserDataFromFile();
                        artistlabelCallback.showReleaseSlideUp(initialUserData, releaseResponse);
                    }
                    break;
                }

            }

        }
    }
}
