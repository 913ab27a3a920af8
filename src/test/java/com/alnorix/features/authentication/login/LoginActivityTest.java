/*
 * Robolectric tests of the login screen against the stub server. They cover the empty-user
 * message, the server's refusal text, a good login that stores the user data and opens home, and
 * the developer user that switches the API address. Each test builds a fresh LoginActivity and
 * fills the fields through logIn. Server answers arrive asynchronously, so results are read
 * through AppHost.await or nextScreen.
 */
package com.alnorix.features.authentication.login;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.alnorix.R;
import com.alnorix.AppHost;
import com.alnorix.features.dataStore.InitialUserDataStore;
import com.alnorix.features.home.MainActivity;
import com.alnorix.shared.Constants;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private static String serverUrl;

    @BeforeClass
    public static void startServer() throws Exception {
        // Kept for the developer test, which logs in on this server and types its URL as the
        // password.
        serverUrl = AppHost.startServer();
    }

    @After
    public void leaveTheDeveloperServer() {
        // EASTER_EGG_ENABLE is static, so without this reset a value set by one test would carry
        // into the next.
        Constants.EASTER_EGG_ENABLE = false;
    }

    @Test
    public void anEmptyUserShowsItsMessageUnderTheFields() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

        ((TextView) activity.findViewById(R.id.etPassword)).setText("secret");
        // No wait follows: the empty-username message is set during the click itself.
        activity.findViewById(R.id.btnLogin).performClick();

        TextView error = activity.findViewById(R.id.tvErrorMsg);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(activity.getString(R.string.error_username), error.getText().toString());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        LoginActivity activity = logIn("demo", "wrong-password");

        TextView error = activity.findViewById(R.id.tvErrorMsg);
        assertEquals("The username or password is not correct.",
                AppHost.await(() -> error.getText().length() > 0 ? error.getText().toString() : null));
        assertEquals(View.VISIBLE, error.getVisibility());
    }

    @Test
    public void aGoodLoginStoresTheDataAndOpensHome() {
        LoginActivity activity = logIn("demo", "demo1234");

        // nextScreen waits up to about 10 seconds; a null intent fails the test here.
        assertEquals(MainActivity.class.getName(), AppHost.nextScreen(activity).getComponent().getClassName());
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("demo", new InitialUserDataStore(app).getInitialUserDataFromFile().getUser().getLogin());
    }

    @Test
    public void theDeveloperUserPointsTheAppAtItsUrlAndInitializes() throws Exception {
        // Nothing listens at the shipped address; the user's session is on the server named below.
        Constants.PRODUCTION_API_URL = "http://127.0.0.1:9/";
        Application app = RuntimeEnvironment.getApplication();
        // Opens a session on the stub server and stores its token, as for a user who logged in
        // before.
        AppHost.logIn(app, serverUrl, "demo", "demo1234");

        // The server URL goes in the password field; the test then expects the app to use it as
        // its API address.
        logIn(Constants.EASTER_EGG_USER, serverUrl);

        assertEquals(serverUrl, Constants.getAPIURL());
        InitialUserDataStore store = new InitialUserDataStore(app);
        // Polls until the initialize answer is written to the store, then checks that it names
        // this server as master.
        assertEquals(serverUrl, AppHost.await(() -> store.getInitialUserDataFromFile() == null ? null
                : store.getInitialUserDataFromFile().getServers().getMaster()));
    }

    /**
     * Only clicks; it does not wait for the server, and each caller waits in its own way.
     */
    private static LoginActivity logIn(String user, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.etEmailUserName)).setText(user);
        ((TextView) activity.findViewById(R.id.etPassword)).setText(password);
        activity.findViewById(R.id.btnLogin).performClick();
        return activity;
    }
}
