/*
 * Turns settings actions from the view into SettingsRestService calls and routes their results
 * back to the view. Each call shows the loading dialog and passes a request code; onEvent hides
 * the dialog and uses that same code to choose how to read the response body. Both injected fields
 * must be filled, through SettingsPresenterComponent, and the subscription made in onCreate must
 * exist before any request, or results are never delivered.
 */
package com.alnorix.features.mainMenu.settings;

import com.alnorix.features.authentication.model.Cart;
import com.alnorix.features.mainMenu.settings.model.AudioFormatResponse;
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

public class SettingsPresenter extends PresenterStub implements EventSubscriber {
    @Inject
    EventBus eventBus;
    @Inject
    SettingsRestService restService;

    /**
     * The view that receives results, errors and loading-dialog calls; fixed at construction.
     */
    private SettingsPresenter.ISettingActivity activity;

    public SettingsPresenter(ISettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCreate() {
        eventBus.subscribe(this);
    }

    @Override
    public void onDestroy() {
        eventBus.unsubscribe();
    }

    /**
     * Request code 200 comes back to onEvent and is read as an AudioFormatResponse.
     */
    public void getAudioFormats() {
        activity.showDialog();
        restService.getAudioFormats(200);
    }

    /**
     * Uses code 201; its reply is also an AudioFormatResponse, so the view rebuilds the format
     * list with it.
     */
    public void setAudioFormats(int formatsItemValue) {
        activity.showDialog();
        restService.setAudioFormats(Constants.API_CALL.SET_AUDIO_FORMATS, formatsItemValue);
    }

    public void getCarts() {
        activity.showDialog();
        restService.getCarts(102);
    }

    public void addCart(String cartName, boolean isDefault) {
        activity.showDialog();
        // A default cart uses the optionCart overload that takes a trailing 1; otherwise the
        // overload without it is used. Both use code 202.
        if (isDefault) {
            restService.optionCart(Constants.API_CALL.ADD_NEW_CART, cartName, "add", 1);
        } else {
            restService.optionCart(Constants.API_CALL.ADD_NEW_CART, cartName, "add");
        }

    }


    @Override
    public void onEvent(Event event) {
        // Hides the loading dialog for every event, including failed ones, which get no other
        // handling here.
        activity.hideDialog();
        // 1 marks a successful REST result
        if (event.getType() == 1) {
            Response rawResponse = (Response) event.getResult();
            if (rawResponse.body() == null) {
                activity.showError(rawResponse.message());
                return;
            }
            // Each code matches the one its request method passed; a nonzero getCode() in the body
            // sends the body's message to showError, and zero passes the data on. Unknown codes
            // are ignored.
            switch (event.getRequestCode()) {
                case Constants.API_CALL.GET_AUDIO_FORMATS:
                    AudioFormatResponse getResponse = (AudioFormatResponse) rawResponse.body();
                    if (getResponse.getCode() != 0) {
                        activity.showError(getResponse.getMessage());
                    } else {
                        activity.setAudioFormats(getResponse);
                    }
                    break;
                case Constants.API_CALL.SET_AUDIO_FORMATS:
                    AudioFormatResponse setResponse = (AudioFormatResponse) rawResponse.body();
                    if (setResponse.getCode() != 0) {
                        activity.showError(setResponse.getMessage());
                    } else {
                        activity.setAudioFormats(setResponse);
                    }
                    break;
                // Every cart request code, 102 and 202 to 205, is read as a CartOptionResponse and
                // refreshes the whole cart list.
                case Constants.API_CALL.GET_ALL_CART:
                    CartOptionResponse cartsResponse = (CartOptionResponse) rawResponse.body();
                    if (cartsResponse.getCode() != 0) {
                        activity.showError(cartsResponse.getMessage());
                    } else {
                        activity.setCarts(cartsResponse.getCarts());
                    }
                    break;
                case Constants.API_CALL.ADD_NEW_CART:
                    CartOptionResponse addCartResponse = (CartOptionResponse) rawResponse.body();
                    if (addCartResponse.getCode() != 0) {
                        activity.showError(addCartResponse.getMessage());
                    } else {
                        activity.setCarts(addCartResponse.getCarts());
                    }
                    break;
                case Constants.API_CALL.RENAME_CART:
                    CartOptionResponse renameCartResponse = (CartOptionResponse) rawResponse.body();
                    if (renameCartResponse.getCode() != 0) {
                        activity.showError(renameCartResponse.getMessage());
                    } else {
                        activity.setCarts(renameCartResponse.getCarts());
                    }
                    break;
                case Constants.API_CALL.DELETE_CART:
                    CartOptionResponse deleteCartResponse = (CartOptionResponse) rawResponse.body();
                    if (deleteCartResponse.getCode() != 0) {
                        activity.showError(deleteCartResponse.getMessage());
                    } else {
                        activity.setCarts(deleteCartResponse.getCarts());
                    }
                    break;
                case Constants.API_CALL.MAKE_DEFAULT_CART:
                    CartOptionResponse makeDefaultCartResponse = (CartOptionResponse) rawResponse.body();
                    if (makeDefaultCartResponse.getCode() != 0) {
                        activity.showError(makeDefaultCartResponse.getMessage());
                    } else {
                        activity.setCarts(makeDefaultCartResponse.getCarts());
                    }
                    break;
            }
        }
    }

    public void renameCart(String cartName, int cartId) {
        activity.showDialog();
        // Code 203; the cart id comes from the view's last opened cart options.
        restService.optionCart(Constants.API_CALL.RENAME_CART, cartId, cartName, "rename");
    }

    public void deleteCart(int cartId) {
        activity.showDialog();
        restService.optionCart(Constants.API_CALL.DELETE_CART, cartId, "del");
    }

    public void makeDefaultCart(int cartId) {
        activity.showDialog();
        restService.optionCart(Constants.API_CALL.MAKE_DEFAULT_CART, cartId, "default");
    }

    /**
     * The fragment implements this, along with showDialog, hideDialog and showError, which it
     * overrides from IMain.
     */
    public interface ISettingActivity extends IMain {
        void setAudioFormats(AudioFormatResponse audioFormatResponse);

        void setCarts(List<Cart> cartList);
    }
}
