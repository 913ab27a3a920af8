/*
 * Robolectric tests that drive the signup form against a local server, which AppHost starts once
 * for the class. Each test opens the form the way a user does, through openSignup, then fills
 * fields with type and reads them back with text. Email and phone checks get their answers from
 * the server some time after the typing. The lambdas given to AppHost.await therefore return null
 * until the awaited state appears, and a value once it does. The last test also goes through the
 * login screen to show that the new account works.
 */
package com.alnorix.features.authentication.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.AppHost;
import com.alnorix.R;
import com.alnorix.features.authentication.login.LoginActivity;
import com.alnorix.features.authentication.signup.countrySelect.CountrySelectActivity;
import com.alnorix.features.home.MainActivity;
import com.alnorix.network.TokenHandler;
import com.hbb20.CountryCodePicker;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignupActivityTest {

    /**
     * Runs once before any test, so every test in the class talks to the same server.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void theFormLoadsItsParametersAndTheChosenCountryComesBack() {
        SignupActivity signup = openSignup();
        // The form's country field starts at "United States", which openSignup has already waited
        // for; the field id is spelled etCounrty in the layout.
        assertEquals("United States", text(signup, R.id.etCounrty));
        assertEquals("Weekly newsletter", text(signup, R.id.switchText1));

        signup.findViewById(R.id.etCounrty).performClick();
        // The click starts the country picker for a result, so the test takes that intent from the
        // shadow and builds the picker activity itself.
        Intent pick = shadowOf(signup).getNextStartedActivityForResult().intent;
        CountrySelectActivity countries = Robolectric.buildActivity(CountrySelectActivity.class, pick).setup().get();
        RecyclerView list = countries.findViewById(R.id.lstCountries);
        // A RecyclerView creates child rows only once it has been measured and laid out; without
        // these two calls getChildCount is 0 and no row is found.
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        View germany = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), R.id.countryName).equals("Germany")) {
                germany = list.getChildAt(i);
            }
        }
        // If no laid-out row reads "Germany", germany is still null here and the click throws
        // NullPointerException, which fails the test.
        germany.performClick();

        assertTrue(countries.isFinishing());
        // Robolectric does not deliver the picker's result by itself, so the result code and
        // intent are passed back to the signup screen by hand.
        shadowOf(signup).receiveResult(pick, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
        assertEquals("Germany", text(signup, R.id.etCounrty));
    }

    @Test
    public void aTakenEmailShowsTheServersMessageAndKeepsTheFormLocked() {
        SignupActivity signup = openSignup();
        type(signup, R.id.etEmail, "demo@example.com");

        assertEquals("This email address is already registered.", AppHost.await(ShadowToast::getTextOfLatestToast));
        assertFalse(signup.findViewById(R.id.etPassword).isEnabled());
    }

    @Test
    public void aCheckedEmailChangedToATakenOneLocksTheFormAgain() {
        SignupActivity signup = openSignup();
        type(signup, R.id.etEmail, "free.listener@example.com");
        // Waits until the free address has unlocked the form, so the second email starts from the
        // unlocked state this test is about.
        AppHost.await(() -> signup.findViewById(R.id.etPassword).isEnabled() ? true : null);
        type(signup, R.id.etEmail, "demo@example.com");

        assertEquals("This email address is already registered.", AppHost.await(ShadowToast::getTextOfLatestToast));
        assertFalse(signup.findViewById(R.id.etPassword).isEnabled());
    }

    @Test
    public void thePhoneIsCheckedForTheCountryOfThePicker() {
        SignupActivity signup = openSignup();
        EditText phone = signup.findViewById(R.id.etRecoveryPhone);
        type(signup, R.id.etRecoveryPhone, "030 12345678");
        // With the picker's starting country, this number is rejected and the error is set on the
        // phone field itself.
        assertEquals(signup.getString(R.string.error_phone), AppHost.await(phone::getError).toString());

        ((CountryCodePicker) signup.findViewById(R.id.ccp)).setCountryForNameCode("DE");
        // The same number is typed again after the country change, because the check runs on text
        // changes and not on picker changes.
        type(signup, R.id.etRecoveryPhone, "030 12345678");
        assertEquals(Boolean.TRUE, AppHost.await(() -> phone.getError() == null ? true : null));
    }

    @Test
    public void anEmptyFieldShowsItsMessageAndNothingIsSent() {
        SignupActivity signup = openSignup();
        // Every required field is filled except the first name, so the first-name message is the
        // one expected in tvErrorMsg.
        type(signup, R.id.etConfirmEmail, "someone@example.com");
        type(signup, R.id.etPassword, "secret12");
        type(signup, R.id.etConfirmPassword, "secret12");
        signup.findViewById(R.id.btnAgree).performClick();
        signup.findViewById(R.id.btnSignUp).performClick();

        assertEquals(signup.getString(R.string.error_firstname), text(signup, R.id.tvErrorMsg));
        // A sent form would show the loading dialog until the server answers.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aNewUserSignsUpAndThenLogsIn() {
        SignupActivity signup = openSignup();
        String email = "new.listener@example.com";
        type(signup, R.id.etEmail, email);
        AppHost.await(() -> signup.findViewById(R.id.etPassword).isEnabled() ? true : null);
        type(signup, R.id.etConfirmEmail, email);
        type(signup, R.id.etPassword, "secret12");
        type(signup, R.id.etConfirmPassword, "secret12");
        type(signup, R.id.etFirstName, "Nia");
        type(signup, R.id.etLastName, "Listener");
        signup.findViewById(R.id.switch1).performClick();
        signup.findViewById(R.id.btnAgree).performClick();
        signup.findViewById(R.id.btnSignUp).performClick();

        // Polls until an alert dialog is showing, which is how the screen reports a finished
        // signup.
        AlertDialog done = AppHost.await(() -> {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            return dialog != null && dialog.isShowing() ? dialog : null;
        });
        done.getButton(Dialog.BUTTON_POSITIVE).performClick();
        // The dialog's positive button is expected to close the signup screen.
        assertEquals(Boolean.TRUE, AppHost.await(() -> signup.isFinishing() ? true : null));

        // A fresh login screen with the new credentials must lead on to MainActivity, which shows
        // that the account exists on the server.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.etEmailUserName, email);
        type(login, R.id.etPassword, "secret12");
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals(MainActivity.class.getName(), AppHost.nextScreen(login).getComponent().getClassName());
    }

    @Test
    public void aTokenOfAnEndedSessionIsRefreshedAndTheEmailCheckedAgain() {
        SignupActivity signup = openSignup();
        // The server's session ends: the next request opens a new one, which the token is not of.
        new TokenHandler(signup).removeAccessToken();
        // With the stored access token removed, the email check is still expected to unlock the
        // form.
        type(signup, R.id.etEmail, "late.listener@example.com");

        assertEquals(Boolean.TRUE, AppHost.await(() -> signup.findViewById(R.id.etPassword).isEnabled() ? true : null));
    }

    /**
     * Opens the form as the user does, with "create account" on the login screen, and waits for
     * its parameters.
     */
    private static SignupActivity openSignup() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btnCreateAccount).performClick();
        // The intent started by the create-account button is the one the signup activity is built
        // with.
        Intent intent = shadowOf(login).getNextStartedActivity();
        SignupActivity signup = Robolectric.buildActivity(SignupActivity.class, intent).setup().get();
        // The country text stays empty until the form's parameters arrive from the server, so a
        // non-empty text means they have loaded.
        AppHost.await(() -> text(signup, R.id.etCounrty).isEmpty() ? null : true);
        // The watchers on both the email field and the phone field are awaited here, because later
        // tests type into both fields.
        AppHost.awaitWatcher(signup.findViewById(R.id.etEmail));
        AppHost.awaitWatcher(signup.findViewById(R.id.etRecoveryPhone));
        return signup;
    }

    /**
     * setText notifies the field's TextWatchers, so typing this way starts the same checks that
     * user input does.
     */
    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * This version looks the field up in an activity; the one below looks inside a view such as a
     * list row. Both throw ClassCastException if the id is not a TextView.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
