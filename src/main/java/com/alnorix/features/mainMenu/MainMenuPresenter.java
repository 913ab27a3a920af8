/*
 * Drives the main menu. It starts the cart, default-cart and logout requests through
 * MainMenuRestService. It then receives their outcomes as events on the shared EventBus and turns
 * them into calls on the IMainMenu view. Each request shows the loading dialog and each incoming
 * event hides it. The subscription lasts from onCreate to onDestroy, and the three injected fields
 * must be set before onCreate runs.
 */
package com.alnorix.features.mainMenu;

import com.alnorix.features.authentication.model.Cart;
import com.alnorix.features.authentication.model.InitialUserData;
import com.alnorix.features.dataStore.InitialUserDataStore;
import com.alnorix.features.mainMenu.model.LogoutResponse;
import com.alnorix.features.mainMenu.settings.model.CartOptionResponse;
import com.alnorix.features.view.interfaces.IMain;
import com.alnorix.features.view.presenters.PresenterStub;
import com.alnorix.network.Event;
import com.alnorix.network.EventBus;
import com.alnorix.network.EventSubscriber;
import com.alnorix.shared.Constants;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class MainMenuPresenter extends PresenterStub implements EventSubscriber {

    @Inject
    EventBus eventBus;
    @Inject
    MainMenuRestService mainMenuRestService;
    @Inject
    InitialUserDataStore initialUserDataStore;

    /**
     * The view that receives every result and dialog call; it is set once in the constructor.
     */
    private IMainMenu activityCallBack;

    public MainMenuPresenter(IMainMenu activityCallBack) {
        this.activityCallBack = activityCallBack;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        eventBus.subscribe(this);
    }

    @Override
    public void onDestroy() {
        eventBus.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void onEvent(Event event) {
        // Hidden before anything else, so the loading dialog closes even when the event is ignored
        // or reports an error.
        activityCallBack.hideDialog();
        // Only events of type 1 are handled; for any other type the dialog is simply hidden.
        if (event.getType() == 1) {
            Response response = (Response) event.getResult();
            // For the cart calls, a missing body is shown as the HTTP message. Logout is exempt
            // from this check and goes on to its own case.
            if (response.body() == null && event.getRequestCode() != Constants.API_CALL.LOGOUT) {
                activityCallBack.showError(response.message());
                return;
            }
            switch (event.getRequestCode()) {
                case Constants.API_CALL.GET_ALL_CART:
                    CartOptionResponse cartOptionResponse = (CartOptionResponse) response.body();
                    // A code of 0 means success; any other code shows the response's message
                    // instead of the list.
                    if (cartOptionResponse.getCode() != 0) {
                        activityCallBack.showError(cartOptionResponse.getMessage());
                    } else {
                        activityCallBack.showCart(cartOptionResponse.getCarts());
                    }
                    break;
                // Making a cart default returns a cart list, and that list is drawn the same way
                // as a fresh load.
                case Constants.API_CALL.MAKE_DEFAULT_CART:
                    CartOptionResponse defaultCartResponse = (CartOptionResponse) response.body();
                    if (defaultCartResponse.getCode() != 0) {
                        activityCallBack.showError(defaultCartResponse.getMessage());
                    } else {
                        activityCallBack.showCart(defaultCartResponse.getCarts());
                    }
                    break;
                case Constants.API_CALL.LOGOUT:
                    LogoutResponse logoutResponse = (LogoutResponse) response.body();
                    if (logoutResponse.getCode() != 0) {
                        activityCallBack.showError(logoutResponse.getMessage());
                    } else {
                        // The view logs out first, and then the stored user data file is deleted.
                        activityCallBack.logedout();
                        initialUserDataStore.deleteInitialUserDataFromFile();
                    }
                    break;


            }
        }
    }

    public void getCarts() {
        activityCallBack.showDialog();
        // The literal request code travels with the response event, so onEvent can tell the
        // replies apart by request code.
        mainMenuRestService.getCarts(102);
    }

    public void logout() {
        activityCallBack.showDialog();
        mainMenuRestService.logout(206);
    }

    public void getUserData() {
        // Read from a local file. When nothing is stored, the profile fields stay unchanged.
        InitialUserData initialUserData = initialUserDataStore.getInitialUserDataFromFile();
        if (initialUserData != null) {
            activityCallBack.setUserProfile(initialUserData);
        }
    }

    public void makeDefaultCart(int cartId) {
        activityCallBack.showDialog();
        // Sends the action "default" for the given cart; for cart 42 this becomes POST
        // shopcart/default?cart_id=42.
        mainMenuRestService.optionCart(Constants.API_CALL.MAKE_DEFAULT_CART, cartId, "default");
    }

    public interface IMainMenu extends IMain {

        void showCart(List<Cart> carts);

        void setUserProfile(InitialUserData initialUserData);

        void logedout();
    }

}
