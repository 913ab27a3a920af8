/*
 * Checks where the splash screen sends the user. With a logged-in session it stores the user data
 * and starts MainActivity, and without one it starts LoginActivity. A hold signal shows the
 * server's message and starts nothing, and with no network a dialog leads to login. The hold test
 * sets system properties and clears them in finally, so later tests see a normal server even if an
 * assert fails.
 */
package com.alnorix.features.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.alnorix.R;
import com.alnorix.AppHost;
import com.alnorix.features.authentication.login.LoginActivity;
import com.alnorix.features.authentication.model.InitialUserData;
import com.alnorix.features.dataStore.InitialUserDataStore;
import com.alnorix.features.home.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    private static String serverUrl;

    @BeforeClass
    public static void startServer() throws Exception {
        serverUrl = AppHost.startServer();
    }

    @Test
    public void aSessionStoresTheDataAndOpensHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A session lets the splash fetch the user data and store it before it moves on.
        AppHost.logIn(app, serverUrl, "demo", "demo1234");

        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();

        // AppHost.nextScreen gives the intent the splash started, which names the screen it chose.
        assertEquals(MainActivity.class.getName(), AppHost.nextScreen(splash).getComponent().getClassName());
        // The file is read back to show the splash stored what the server sent: the demo login and
        // a non-empty search list.
        InitialUserData stored = new InitialUserDataStore(app).getInitialUserDataFromFile();
        assertEquals("demo", stored.getUser().getLogin());
        assertFalse(stored.getSearch().isEmpty());
    }

    @Test
    public void noSessionOpensLogin() {
        // No logIn here, and Robolectric gives each test a fresh application, so no session from
        // another test is present.
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();

        assertEquals(LoginActivity.class.getName(), AppHost.nextScreen(splash).getComponent().getClassName());
    }

    @Test
    public void aHoldSignalShowsTheServersMessage() throws Exception {
        // The stand-in's setting holds the app, as the store does while it is down for maintenance.
        System.setProperty("store.signal", "hold");
        // The text the dialog has to show as it came from the server.
        System.setProperty("store.message", "Back in an hour");
        try {
            Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();

            Dialog dialog = AppHost.shownDialog();
            assertEquals("Back in an hour", ((TextView) dialog.findViewById(R.id.message_txt)).getText().toString());
            // No activity was started, so the hold keeps the user on the splash.
            assertNull(shadowOf(splash).getNextStartedActivity());
        } finally {
            System.clearProperty("store.signal");
            System.clearProperty("store.message");
        }
    }

    @Test
    public void withoutNetworkTheDialogLeadsToLogin() {
        Context context = RuntimeEnvironment.getApplication();
        // A null active network makes the app's connectivity check see no connection.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();

        // The latest dialog is the one the splash showed during setup.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(context.getString(R.string.no_internet_connection),
                ((TextView) dialog.findViewById(R.id.message_txt)).getText().toString());
        // Closing the dialog is what starts login.
        dialog.findViewById(R.id.close_dialog_btn).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
