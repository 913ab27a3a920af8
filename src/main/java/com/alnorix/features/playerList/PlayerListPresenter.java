/*
 * Drives the player list screen by combining the local playlist store with server calls for carts
 * and CPD data. Local work is synchronous: `RealmManager` is called with the email of the user
 * whose data `InitialUserDataStore` reads from a file. Network work is asynchronous: each request
 * method shows the dialog and starts a call on a rest service, and the reply comes back later as
 * an `Event` on the `EventBus`. `onEvent` hides the dialog and routes the reply by its request
 * code to `IPlayerListCallback`. The bus subscription made in `onCreate` must be in place before
 * any reply can reach this presenter.
 */
package com.alnorix.features.playerList;

import com.alnorix.features.authentication.model.Cart;
import com.alnorix.features.authentication.model.InitialUserData;
import com.alnorix.features.commonModel.DataItem;
import com.alnorix.features.dataStore.InitialUserDataStore;
import com.alnorix.features.dataStore.realm.RealmManager;
import com.alnorix.features.mainMenu.settings.SettingsRestService;
import com.alnorix.features.mainMenu.settings.model.CartOptionResponse;
import com.alnorix.features.playerList.model.CpdResponse;
import com.alnorix.features.view.interfaces.IMain;
import com.alnorix.features.view.presenters.PresenterStub;
import com.alnorix.network.Event;
import com.alnorix.network.EventBus;
import com.alnorix.network.EventSubscriber;
import com.alnorix.shared.Constants;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class PlayerListPresenter extends PresenterStub implements EventSubscriber {

    @Inject
    SettingsRestService settingsRestService;
    @Inject
    PlayerListRestService restService;
    @Inject
    EventBus eventBus;
    @Inject
    RealmManager realmManager;
    @Inject
    InitialUserDataStore initialUserDataStore;

    private IPlayerListCallback playerListCallback;

    public PlayerListPresenter(IPlayerListCallback playerListCallback) {
        this.playerListCallback = playerListCallback;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Subscribing before the first load means every reply to a request started from here is
        // delivered to `onEvent`.
        eventBus.subscribe(this);
        getInitialiseData();
    }

    @Override
    public void onDestroy() {
        // After unsubscribing, replies to calls still in flight no longer reach this presenter or
        // its view.
        eventBus.unsubscribe();
    }

    public void getInitialiseData() {
        InitialUserData data = initialUserDataStore.getInitialUserDataFromFile();
        // When no stored user data exists, the view receives nothing and keeps its current state.
        if(data != null) {
            playerListCallback.setInitData(data);
        }
    }

    public void clearPlaylist() {
        // Playlist rows are keyed by the user's email. The view is cleared only when the store
        // returns 0; any other value leaves the list on screen as it is.
        int response = realmManager.clearPlayList(initialUserDataStore.getInitialUserDataFromFile().getUser().getEmail());
        if(response == 0) {
            playerListCallback.clearPlayerData();
        }
    }

    public void updateCpdInPlaylist(List<DataItem> data) {
        // Writes the given items into the playlist stored under the current user's email.
        realmManager.updateDataitems(data, initialUserDataStore.getInitialUserDataFromFile().getUser().getEmail());
    }

    public void addTrackToCart(int whichCart, int id) {
        // The dialog stays up until `onEvent` receives the reply tagged `ADD_TO_CART`.
        playerListCallback.showDialog();
        restService.addTrack(Constants.API_CALL.ADD_TO_CART, whichCart, id);
    }

    public void addTitleToCart(int whichCart, int id) {
        playerListCallback.showDialog();
        restService.addTitle(Constants.API_CALL.ADD_TO_CART, whichCart, id);
    }

    public void getCarts() {
        playerListCallback.showDialog();
        restService.getCarts(210);
    }

    public void getCpdList(String ids) {
        playerListCallback.showDialog();
        restService.getCpdList(Constants.API_CALL.GET_CPD_LIST, ids);
    }

    public void addCart(String name, boolean addToMain) {
        playerListCallback.showDialog();
        // Both branches reply under `ADD_NEW_CART`. The main-cart case sends an extra argument of
        // 1 to the service.
        if(addToMain) {
            settingsRestService.optionCart(Constants.API_CALL.ADD_NEW_CART, name, "add", 1);
        } else {
            settingsRestService.optionCart(Constants.API_CALL.ADD_NEW_CART, name, "add");
        }
    }

    @Override
    public void onEvent(Event event) {
        // The dialog is hidden for every event, whatever its type, so a failed call does not leave
        // it showing.
        playerListCallback.hideDialog();
        // Only type 1 events carry a Retrofit `Response`; events of other types do nothing beyond
        // hiding the dialog.
        if (event.getType() == 1) {
            Response response = (Response) event.getResult();
            // A null body is reported as an error using the HTTP message. The CPD list is exempt:
            // its case treats a missing body as "nothing to update" and shows no error.
            if (response.body() == null && event.getRequestCode() != Constants.API_CALL.GET_CPD_LIST) {
                playerListCallback.showError(response.message());
                return;
            }
            switch (event.getRequestCode()) {
                // A server code of 0 means success; any other code shows the server's message
                // instead of the carts.
                case Constants.API_CALL.ADD_NEW_CART:
                    CartOptionResponse cartResponse = (CartOptionResponse) response.body();
                    if(cartResponse.getCode() != 0) {
                        playerListCallback.showError(cartResponse.getMessage());
                    } else {
                        playerListCallback.setCartsForMove(cartResponse.getCarts());
                    }
                    break;
                case Constants.API_CALL.GET_ALL_CART_FOR_MOVE:
                    CartOptionResponse cartsForMoveResponse = (CartOptionResponse) response.body();
                    if(cartsForMoveResponse.getCode() != 0) {
                        playerListCallback.showError(cartsForMoveResponse.getMessage());
                    } else {
                        playerListCallback.setCartsForMove(cartsForMoveResponse.getCarts());
                    }
                    break;
                case Constants.API_CALL.ADD_TO_CART:
                    CartOptionResponse cartOptionResponse = (CartOptionResponse) response.body();
                    if(cartOptionResponse.getCode() != 0) {
                        playerListCallback.showError(cartOptionResponse.getMessage());
                    } else {
                        playerListCallback.addedCartItem(cartOptionResponse);
                    }
                    break;
                case Constants.API_CALL.GET_CPD_LIST:
                    // The cast is unchecked and relies on the CPD call being the only request that
                    // uses this code. A null or empty list produces no view update.
                    List<CpdResponse> responses = (List<CpdResponse>) response.body();
                    if(responses != null && responses.size() != 0) {
                        playerListCallback.updateCpdForTracks(responses);
                    }
                    break;
            }
        }
    }

    /**
     * `showDialog`, `hideDialog` and `showError`, which the presenter calls, come from `IMain`;
     * this interface adds only the screen-specific results.
     */
    public interface IPlayerListCallback extends IMain {

        void setInitData(InitialUserData userData);

        void clearPlayerData();

        void setCartsForMove(List<Cart> cartListForMove);

        void addedCartItem(CartOptionResponse response);

        void updateCpdForTracks(List<CpdResponse> response);
    }

}
