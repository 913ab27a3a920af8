package com.alnorix.features.authentication.signup;

import android.content.Context;

import com.alnorix.network.ApiObserver;
import com.alnorix.network.CustomObservableTransformer;
import com.alnorix.network.EventBus;
import com.alnorix.network.AlnoRixRestService;

import java.util.HashMap;
import java.util.Map;

/**
 * Each call sends its result to the event bus through ApiObserver, tagged with the caller's
 * request code, and returns nothing.
 */
public class SignupRestService extends AlnoRixRestService {

    private SignupRestInterface restInterface;

    public SignupRestService(Context appContext, EventBus eventBus) {
        super(appContext, eventBus);
        // retrofit is inherited from AlnoRixRestService, so it must be set up by the super
        // constructor before this line runs.
        this.restInterface = retrofit.create(SignupRestInterface.class);
    }

    /**
     * This function will call to get signup parameters.
     *
     * @param requestCode Request code for event bus.
     */
    public void getParameters(int requestCode) {
        restInterface.getSignupParameters()
                .compose(CustomObservableTransformer.transformObservable())
                .subscribeWith(new ApiObserver<>(eventBus, requestCode));
    }

    /**
     * This function will call to refresh the signup token.
     *
     * @param requestCode Request code for event bus.
     */
    public void refresh(int requestCode) {
        restInterface.signupRefresh()
                .compose(CustomObservableTransformer.transformObservable())
                .subscribeWith(new ApiObserver<>(eventBus, requestCode));
    }

    /**
     * This function will call to check email validation.
     *
     * @param requestCode Request code for event bus.
     * @param email       Email address to check.
     * @param token       Signup token.
     */
    public void checkEmail(int requestCode, String email, String token) {
        // The request is sent only when reBuild() returns 0. Otherwise nothing is posted and no
        // event is raised, so the caller's loading dialog is never hidden.
        if (reBuild() == 0) {
            Map<String, String> field = new HashMap<>();
            // The server expects a generic field/value pair, so "email" names the field being
            // checked.
            field.put("field", "email");
            field.put("value", email);
            field.put("token", token);

            restInterface.checkEmail(field)
                    .compose(CustomObservableTransformer.transformObservable())
                    .subscribeWith(new ApiObserver<>(eventBus, requestCode));
        }
    }

    /**
     * This function will call for signup functionality.
     * @param email       String for email address.
     * @param password1 String for first password.
     * @param password2 String for second password.
     * @param name      String for name.
     * @param lastname  String for last name.
     * @param countryId String for country id.
     * @param phone     String for phone no.
     * @param user      Map for string and boolean.
     * @param requestCode Request code for event bus.
     * @param token       Signup token.
     */
    public void signup(String email, String password1, String password2, String name,
                       String lastname, String countryId, String phone, Map<String, Boolean> user, int requestCode,
                       String token) {
        // The same reBuild() gate as checkEmail applies. When it returns anything but 0, the
        // signup is silently dropped.
        if (reBuild() == 0) {
            Map<String, String> signupData = new HashMap<>();
            signupData.put("email", email);
            signupData.put("password1", password1);
            signupData.put("password2", password2);
            signupData.put("name", name);
            // These keys are the server's form names: snake_case, with both passwords sent for a
            // match check.
            signupData.put("last_name", lastname);
            signupData.put("country_id", countryId);
            signupData.put("phone", phone);
            signupData.put("token", token);

            restInterface.signUp(signupData, user)
                    .compose(CustomObservableTransformer.transformObservable())
                    .subscribeWith(new ApiObserver<>(eventBus, requestCode));
        }
    }
}
