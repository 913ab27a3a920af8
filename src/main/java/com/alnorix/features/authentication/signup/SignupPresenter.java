/*
 * Drives the signup screen by asking SignupRestService for the signup parameters, email checks,
 * token refreshes and the signup itself, then turning each reply that arrives through the EventBus
 * into calls on the ISignupCallback view. Each request method shows the loading dialog, and every
 * event hides it, whatever its outcome. The token from a parameters or refresh reply is kept and
 * sent with later email checks and signups, so one of those replies must arrive before those calls
 * carry a token. The injected rest service and event bus must be set before onCreate runs.
 */
package com.alnorix.features.authentication.signup;

import com.alnorix.features.commonModel.SignupCheckResponse;
import com.alnorix.features.commonModel.signup.SignupParametersResponse;
import com.alnorix.features.commonModel.signup.SignupRefreshResponse;
import com.alnorix.features.commonModel.signup.SignupResponse;
import com.alnorix.features.view.presenters.PresenterStub;
import com.alnorix.network.Event;
import com.alnorix.network.EventBus;
import com.alnorix.network.EventSubscriber;
import com.alnorix.shared.Constants;

import java.util.Map;

import javax.inject.Inject;

import retrofit2.Response;

public class SignupPresenter extends PresenterStub implements EventSubscriber {

    @Inject
    SignupRestService restService;
    @Inject
    EventBus eventBus;

    /**
     * The view side that the presenter reports to: the request methods call its dialog method, and
     * onEvent calls the rest as replies come in.
     */
    public interface ISignupCallback {
        void setUIData(SignupParametersResponse response);
        void showDialog();
        void hideDialog();
        void showValidEmailDialog(String message);
        void showSignupSuccess(String message, int code);
        void setNewToken(SignupRefreshResponse response);
        void showTokenExpiredMessage();
        void showSystemErrorMessage();
    }

    /**
     * Stays null until a parameters or refresh reply supplies a token; checkEmail and signup send
     * whatever value it holds, null included.
     */
    private String signupToken;

    private ISignupCallback iSignupCallback;

    public SignupPresenter(ISignupCallback iSignupCallback) {
        this.iSignupCallback = iSignupCallback;
    }

    @Override
    public void onCreate() {
        // Subscribing before the parameters request means the presenter is already registered when
        // the reply is posted.
        eventBus.subscribe(this);
        iSignupCallback.showDialog();
        restService.getParameters(221);
    }

    @Override
    public void onDestroy() {
        eventBus.unsubscribe();
    }

    public void checkEmail(String email) {
        iSignupCallback.showDialog();
        restService.checkEmail(Constants.API_CALL.CHECK_EMAIL, email, signupToken);
    }

    public void refreshToken() {
        iSignupCallback.showDialog();
        restService.refresh(222);
    }

    /**
     * Hides the dialog for every event, then handles type 1 by request code and type 2 by the HTTP
     * reason phrase; an event of any other type only hides the dialog.
     */
    @Override
    public void onEvent(Event event) {
        iSignupCallback.hideDialog();
        switch (event.getType()) {
            case 1:
                Response response = (Response) event.getResult();
                switch (event.getRequestCode()) {
                    case Constants.API_CALL.GET_SIGNUP_PARAMETERS: {
                        SignupParametersResponse parametersResponse = (SignupParametersResponse) response.body();
                        if (parametersResponse != null) {
                            signupToken = parametersResponse.getUser().getToken();
                            iSignupCallback.setUIData(parametersResponse);
                        }
                    }
                    break;
                    case Constants.API_CALL.CHECK_EMAIL: {
                        SignupCheckResponse checkResponse = (SignupCheckResponse) response.body();
                        if (checkResponse != null) {
                            // The two error strings are checked first. Their break leaves only the
                            // inner switch, so showValidEmailDialog is skipped but the type 2
                            // check below still runs. For example, a REQUEST_RATE_ERROR message
                            // shows the system error and then has its HTTP reason phrase tested.
                            if (checkResponse.getMessage().equals("TOKEN_EXCHANGE_ERROR")) {
                                iSignupCallback.showTokenExpiredMessage();
                                break;
                            } else if (checkResponse.getMessage().equals("REQUEST_RATE_ERROR")) {
                                iSignupCallback.showSystemErrorMessage();
                                break;
                            }
                            iSignupCallback.showValidEmailDialog(checkResponse.getMessage());
                        }
                    }
                    break;
                    case Constants.API_CALL.REFRESH_SIGNUP_TOKEN: {
                        SignupRefreshResponse refreshResponse = (SignupRefreshResponse) response.body();
                        if (refreshResponse != null) {
                            signupToken = refreshResponse.getSignupToken();
                            iSignupCallback.setNewToken(refreshResponse);
                        }
                    }
                    break;
                    case Constants.API_CALL.SIGNUP: {
                        SignupResponse signupResponse = (SignupResponse) response.body();
                        if (signupResponse != null) {
                            // Any message other than the two error strings goes to
                            // showSignupSuccess, together with the reply's code.
                            if (signupResponse.getMessage().equals("TOKEN_EXCHANGE_ERROR")) {
                                iSignupCallback.showTokenExpiredMessage();
                                break;
                            } else if (signupResponse.getMessage().equals("REQUEST_RATE_ERROR")) {
                                iSignupCallback.showSystemErrorMessage();
                                break;
                            }
                            iSignupCallback.showSignupSuccess(signupResponse.getMessage(), signupResponse.getCode());
                        }
                    }
                    break;
                }
                // Success events also go through the token check below.
            case 2: {
                // Response.message() is the HTTP reason phrase, not the body's message, so this
                // only matches when the status line itself carries the token error.
                if (((Response) event.getResult()).message().equals("TOKEN_EXCHANGE_ERROR"))
                    iSignupCallback.showTokenExpiredMessage();
            }
            break;
        }
    }

    public void signup(String email, String password1, String password2, String name,
                       String lastName, String countryId, String phone, Map<String, Boolean> user) {
        iSignupCallback.showDialog();
        restService.signup(email, password1, password2, name, lastName, countryId, phone, user, 223, signupToken);
    }
}
