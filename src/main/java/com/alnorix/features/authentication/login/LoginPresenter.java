/*
 * Holds the login logic. It subscribes to the EventBus in onCreate and unsubscribes in onDestroy,
 * so injection must finish before onCreate runs. login and initialize show the loading dialog and
 * start a rest call; if the call returns 1, the dialog is hidden at once and the easter-egg error
 * is shown. Replies arrive in onEvent, which hides the dialog, dispatches on the event type and
 * request code, updates the view and stores InitialUserData.
 */
package com.alnorix.features.authentication.login;

import com.alnorix.features.authentication.model.InitialUserData;
import com.alnorix.features.dataStore.InitialUserDataStore;
import com.alnorix.features.view.interfaces.IMain;
import com.alnorix.features.view.presenters.PresenterStub;
import com.alnorix.network.Event;
import com.alnorix.network.EventBus;
import com.alnorix.network.EventSubscriber;
import com.alnorix.shared.Constants;

import javax.inject.Inject;

import retrofit2.Response;

/**
 *  BUISINESS LOGIC INSTEAD OF BASIC VALIDATION FROM LOGIN VC CAN BE FOUND HERE.
 *
 *  INITIALIZE USING EventBus subscribe FOR REGISTERING THE LoginPresenter as OBSERVER
 *  TO REGISTER THIS AS OBSERVER FROM VC : DELEGATE FROM PresenterStub, OverRidden onCreate & onDestroy METHODS.
 *  THROUGH DI dependency Injection FRAMEWORK IS INJECTED EVENT BUS INSTANCE.
 *
 **/

public class LoginPresenter extends PresenterStub implements EventSubscriber {

    /**
     * The view; every outcome of login, initialize and onEvent is reported through it.
     */
    private ILoginView activityCallback;

    @Inject
    LoginRestService restService;

    @Inject
    EventBus eventBus;

    @Inject
    InitialUserDataStore initialUserDataStore;

    /**
     * Holds the last successful INIT_APP body. The POST_LOGIN branch declares its own local
     * variable and leaves this field untouched.
     */
    private InitialUserData initialUserData;

    public LoginPresenter(ILoginView iMain) {
        activityCallback = iMain;
    }

    /**
     * Relies on eventBus having been injected already; if it is still null, this line throws
     * NullPointerException.
     */
    @Override
    public void onCreate() {
        // register observer which can receive data
        eventBus.subscribe(this);
    }

    @Override
    public void onDestroy() {
        // unregister observer
        eventBus.unsubscribe();
    }

    public void login(String email, String password) {
        activityCallback.showDialog();
        // The request code POST_LOGIN tags the reply so that onEvent can route it to the login
        // branch.
        if (restService.login(email, password, Constants.API_CALL.POST_LOGIN) == 1) {
            activityCallback.hideDialog();
            activityCallback.showEasterEggError();
        }
    }

    @Override
    public void onEvent(Event event) {
        activityCallback.hideDialog();
        // Type 1 carries a Retrofit Response in getResult(). Type 2 clears the inputs and shows
        // the easter-egg error. Any other type only hides the dialog.
        switch (event.getType()) {
            case 1: {
                Response<?> response = (Response<?>) event.getResult();
                int queryId = event.getRequestCode();
                if (queryId == Constants.API_CALL.INIT_APP) {
                    // raw().code() and code() report the same HTTP status, so a 404 is caught here
                    // before the generic non-200 branch. For example, a 500 shows "Response Code :
                    // 500", a newline and the response message.
                    if (response.raw().code() == 404) {
                        activityCallback.initSuccess();
                        activityCallback.showEasterEggError();
                    } else if (response.code() != 200) {
                        activityCallback.showServerError("Response Code : " + response.code() +
                                "\n" + response.message());
                    } else {
                        initialUserData = (InitialUserData) response.body();
                        // The response is rejected when the signal is "hold" or "update", or when
                        // the code is nonzero. A signal other than those with code 3 still shows
                        // the server's message.
                        if (initialUserData.getSignal().equals("hold") || initialUserData.getSignal().equals("update") ||
                                initialUserData.getCode() != 0) {
                            activityCallback.showError(initialUserData.getMessage());
                        } else if (initialUserData.isLogged() == 0) {
                            activityCallback.initSuccess();
                        } else {
                            if (initialUserData != null) {
                                initialUserDataStore.writeInitialUserDataToFile(initialUserData);
                                if (initialUserData.getSearch() != null) {
                                    activityCallback.initSuccess();
                                    return;
                                }
                            }
                        }
                    }
                } else if (queryId == Constants.API_CALL.POST_LOGIN) {
                    if (response.raw().code() == 404) {
                        activityCallback.initSuccess();
                        activityCallback.showEasterEggError();
                    } else if (response.code() != 200) {
                        activityCallback.showServerError("Response Code : " + response.code() +
                                "\n" + response.message());
                    } else {
                        InitialUserData initialUserData = (InitialUserData) response.body();
                        if (initialUserData.getSignal().equals("hold") || initialUserData.getSignal().equals("update") ||
                                initialUserData.getCode() != 0) {
                            activityCallback.showError(initialUserData.getMessage());
                        } else {
                            initialUserDataStore.writeInitialUserDataToFile(initialUserData);
                            // redirected to the home page
                            activityCallback.redirectHomePage();
                        }
                    }
                }
                break;
            }
            case 2:
                activityCallback.initSuccess();
                activityCallback.showEasterEggError();
                break;
        }
    }

    public void initialize() {
        activityCallback.showDialog();
        // The request code INIT_APP sends the reply to the first branch of onEvent.
        if (restService.initialize(Constants.API_CALL.INIT_APP) == 1) {
            activityCallback.hideDialog();
            activityCallback.showEasterEggError();
        }
    }

    /**
     * View contract that LoginActivity implements. showDialog, hideDialog and showError are called
     * on it but declared in IMain.
     */
    public interface ILoginView extends IMain {
        void initSuccess();

        void redirectHomePage();

        void showEasterEggError();

        void showServerError(String serverError);
    }
}
