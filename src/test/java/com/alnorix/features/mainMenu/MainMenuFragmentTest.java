/*
 * Checks the main menu tab of home against the AppHost test server. Before each test it logs in as
 * demo, starts home, taps the fifth bottom tab and waits for the carts list to show rows. The
 * tests read the user and cart labels, follow the profile and contact entries to the intents they
 * start, and log out while a track plays.
 */
package com.alnorix.features.mainMenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.AppHost;
import com.alnorix.R;
import com.alnorix.features.audioStreaming.AudioStreamingManager;
import com.alnorix.features.authentication.login.LoginActivity;
import com.alnorix.features.home.MainActivity;
import com.alnorix.network.TokenHandler;
import com.zendesk.sdk.feedback.ui.ContactZendeskActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainMenuFragmentTest {

    /**
     * Base URL from AppHost; logIn uses it for the session.
     */
    private static String serverUrl;
    private MainActivity main;
    private RecyclerView carts;

    @BeforeClass
    public static void startServer() throws Exception {
        serverUrl = AppHost.startServer();
    }

    /** Home, logged in as demo, then the main menu tab with the carts loaded. */
    @Before
    public void openMenu() throws Exception {
        AppHost.logIn(RuntimeEnvironment.getApplication(), serverUrl, "demo", "demo1234");
        main = AppHost.startHome();
        ((ViewGroup) main.findViewById(R.id.bottom_navigation)).getChildAt(4).performClick();
        // The lambda yields null until the carts list exists and has laid-out rows, so carts has
        // rows when a test starts.
        carts = AppHost.await(() -> {
            RecyclerView view = main.findViewById(R.id.recyclerCart);
            return view != null && view.getChildCount() > 0 ? view : null;
        });
    }

    @Test
    public void theMenuShowsTheUserAndTheCarts() {
        assertEquals("demo", ((TextView) main.findViewById(R.id.user_name_tv)).getText().toString());
        assertEquals("demo@example.com", ((TextView) main.findViewById(R.id.user_email_tv)).getText().toString());
        // Row 0 is the first cart the server returns for demo.
        assertEquals("Main cart", ((TextView) carts.getChildAt(0).findViewById(R.id.tv_cart_name)).getText().toString());
    }

    @Test
    public void profileOpensTheProfileAddress() {
        main.findViewById(R.id.account_profile).performClick();

        // The profile entry opens an outside viewer, so the test reads the started intent and not
        // a new screen of the app.
        Intent browser = AppHost.nextScreen(main);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.musicstore.example/my-alnorix/profile", browser.getDataString());
    }

    @Test
    public void contactOpensTheFeedbackScreenForTheUser() {
        main.findViewById(R.id.llContactUs).performClick();

        Intent contact = AppHost.nextScreen(main);
        assertEquals(ContactZendeskActivity.class.getName(), contact.getComponent().getClassName());
        // The contact intent is built into a real activity to check the sender line and subject it
        // shows.
        ContactZendeskActivity screen = Robolectric.buildActivity(ContactZendeskActivity.class, contact).setup().get();
        // The first child of the content frame is the form; its first two text views are the
        // sender and the subject.
        ViewGroup form = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("From: demo <demo@example.com>", ((TextView) form.getChildAt(0)).getText().toString());
        assertEquals("Subject: App Ticket", ((TextView) form.getChildAt(1)).getText().toString());
    }

    @Test
    public void logoutStopsThePlayerClearsTheTokenAndOpensLogin() {
        // Every data source gets a duration of 60000 ms, so whichever track the list holds can be
        // prepared.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        main.findViewById(R.id.my_tracks).performClick();
        // Waits for My tracks to show rows, then taps the first one to start it playing.
        AppHost.<RecyclerView>await(() -> {
            RecyclerView tracks = main.findViewById(R.id.tracklist_recycle_view);
            return tracks != null && tracks.getChildCount() > 0 ? tracks : null;
        }).getChildAt(0).performClick();
        AudioStreamingManager player = AudioStreamingManager.getInstance(main);
        assertNotNull(AppHost.await(() -> player.isPlaying() ? true : null));
        // Back leaves My tracks so the menu's logout entry is present.
        main.onBackPressed();
        AppHost.<View>await(() -> main.findViewById(R.id.logout)).performClick();

        Intent login = AppHost.nextScreen(main);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // An empty string, not null, marks that no session is stored.
        assertEquals("", new TokenHandler(main).getAccessToken());
        // Logout leaves the shared streamer stopped.
        assertFalse(player.isPlaying());
    }
}
