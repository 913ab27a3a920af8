/*
 * Drives the home screen under Robolectric against a local server that AppHost starts once per
 * class. Before each test it logs in as demo, empties that account's stored play list, builds the
 * splash screen, and then builds home from the intent splash started; after each test it tears
 * home down. The tests cover tab navigation and back handling, filling the player from a release's
 * tracks and working its controls, the queue cap, adding a track to a cart from the release
 * slide-up, and sharing the release link. Helpers fetch release data over HTTP in the logged-in
 * session, register the previews with the shadow media player and advance the main looper, so the
 * real streamer can prepare and play.
 */
package com.alnorix.features.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.R;
import com.alnorix.AppHost;
import com.alnorix.features.audioStreaming.AudioStreamingManager;
import com.alnorix.features.commonModel.DataItem;
import com.alnorix.features.dataStore.realm.RealmManager;
import com.alnorix.features.djCharts.DjChartFragment;
import com.alnorix.features.featured.FeaturedFragment;
import com.alnorix.features.genres.GenresFragment;
import com.alnorix.features.mainMenu.MainMenuFragment;
import com.alnorix.features.releaseList.model.ReleaseListInfoResponse;
import com.alnorix.features.search.SearchFragment;
import com.alnorix.features.splash.SplashScreenActivity;
import com.alnorix.features.top.TopFragment;
import com.alnorix.network.TokenHandler;
import com.alnorix.shared.Constants;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Base URL of the test server; request paths are appended to it, and the expected share link
     * starts with it.
     */
    private static String serverUrl;
    /**
     * Kept so closeHome can take home through pause, stop and destroy after each test.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity home;

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the class; every test and helper reads serverUrl.
        serverUrl = AppHost.startServer();
    }

    /** Logs in and opens home the way the start does: splash, then the screen it starts. */
    @Before
    public void openHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Login comes before the splash screen is built, so the session is already stored when
        // splash runs.
        AppHost.logIn(app, serverUrl, "demo", "demo1234");
        // The stored play list persists between tests, so it is emptied here and in closeHome;
        // otherwise queue sizes would carry over from the previous test.
        new RealmManager().clearPlayList("demo@example.com");
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // AppHost.nextScreen(splash) gives the intent splash started, so home opens with the same
        // extras it gets in the app.
        controller = Robolectric.buildActivity(MainActivity.class, AppHost.nextScreen(splash)).setup();
        home = controller.get();
    }

    @After
    public void closeHome() {
        // Destroying home releases the shared streamer's player; the play list is left empty.
        controller.pause().stop().destroy();
        new RealmManager().clearPlayList("demo@example.com");
    }

    @Test
    public void tabsShowTheirRootsAndBackWalksStacksThenTabHistory() {
        assertEquals(FeaturedFragment.class, shown().getClass());
        // The search icon belongs to the Featured screen's own view, so Search is pushed onto tab
        // 0's stack.
        shown().getView().findViewById(R.id.toolbar_search).performClick();
        assertEquals(SearchFragment.class, shown().getClass());
        ViewGroup tabs = homeView(R.id.bottom_navigation);
        Class<?>[] roots = {FeaturedFragment.class, TopFragment.class, GenresFragment.class, DjChartFragment.class,
                MainMenuFragment.class};
        // Starting at index 1 taps Top, Genres, DJ charts and the main menu in turn; each tap must
        // show that tab's root.
        for (int i = 1; i < roots.length; i++) {
            tabs.getChildAt(i).performClick();
            assertEquals(roots[i], shown().getClass());
        }

        // Back goes through the tabs in the order they were chosen, then tab 0 keeps its stack.
        for (int i = roots.length - 2; i > 0; i--) {
            // With five roots, i runs 3, 2, 1: back from the main menu shows DJ charts, then
            // Genres, then Top.
            home.onBackPressed();
            assertEquals(roots[i], shown().getClass());
        }
        // Returning to tab 0 shows the top of its stack, Search, before Featured.
        home.onBackPressed();
        assertEquals(SearchFragment.class, shown().getClass());
        home.onBackPressed();
        assertEquals(FeaturedFragment.class, shown().getClass());
        // Featured as the last screen keeps home open; one more back finishes the activity.
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void addedTracksFillThePlayerAndItsControlsDriveTheStreamer() throws Exception {
        // Release 12's tracks; releaseTracks also registers their previews so the shadow player
        // can prepare them.
        List<DataItem> tracks = releaseTracks(12);
        home.addMultipleSongs(tracks);
        AudioStreamingManager streamer = AudioStreamingManager.getInstance(home);
        // Playback starts asynchronously; the lambda gives null until the streamer plays.
        AppHost.await(() -> streamer.isPlaying() ? true : null);

        RecyclerView playerList = homeView(R.id.rlPlayerList);
        assertEquals(tracks.size(), playerList.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, homeView(R.id.music_player).getVisibility());
        // The bar starts with the first added track's title, so the first track is the one
        // playing.
        assertTrue(barText().startsWith("Grid Theory (Original Mix)"));
        View playPause = homeView(R.id.btn_play);
        // The content description names the action the button will take, so it reads Pause while
        // playing.
        assertEquals("Pause", playPause.getContentDescription());

        playPause.performClick();
        assertFalse(streamer.isPlaying());
        assertEquals("Play", playPause.getContentDescription());
        playPause.performClick();
        assertTrue(streamer.isPlaying());

        // Opens the full player, where the next and previous arrows are.
        homeView(R.id.ivPlayerView).performClick();
        homeView(R.id.ivRight).performClick();
        // A second of looper time lets the streamer prepare and start the next track before its id
        // is checked.
        idle(1000);
        assertEquals(tracks.get(1).getId(), streamer.getCurrentAudio().getId());
        assertTrue(barText().startsWith("Parallax (Original Mix)"));
        homeView(R.id.ivLeft).performClick();
        idle(1000);
        assertEquals(tracks.get(0).getId(), streamer.getCurrentAudio().getId());

        View seekBar = homeView(R.id.audioPg);
        long now = SystemClock.uptimeMillis();
        // A down and an up at half the seek bar's width, y of 1, make a tap that seeks.
        seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, seekBar.getWidth() / 2f, 1, 0));
        seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, seekBar.getWidth() / 2f, 1, 0));
        // The seek is handled on the main looper, so it is run before lastSeekPosition is read.
        idle(100);
        assertEquals(60000, streamer.lastSeekPosition());
    }

    @Test
    public void aQueueNearItsCapDropsOnlyAsManyOldTracksAsItTakesNewOnes() throws Exception {
        // One real track serves as a template, so every copy has complete fields.
        DataItem track = releaseTracks(12).get(0);
        List<DataItem> tracks = new ArrayList<>();
        for (int id = 1; id <= 297; id++) {
            // Jackson's convertValue builds a separate DataItem, so setting the id leaves the
            // template and other copies alone; ids 1 to 297 make distinct tracks.
            DataItem copy = new ObjectMapper().convertValue(track, DataItem.class);
            copy.setId(id);
            tracks.add(copy);
        }
        // 295 tracks, five short of the cap.
        home.addMultipleSongs(tracks.subList(0, 295));
        AppHost.await(() -> home.getCurrentSongsList() != null && home.getCurrentSongsList().size() == 295 ? true : null);

        // Eight of these ten are queued already: the two new ones fit under the cap of 300.
        home.addMultipleSongs(tracks.subList(287, 297));
        // subList(287, 297) holds ids 288 to 297, of which 288 to 295 are already queued; 295 plus
        // the 2 new ones gives 297, so a stored size of 297 shows no old track was dropped.
        assertEquals(Integer.valueOf(297), AppHost.await(() -> {
            int stored = new RealmManager().getPlayList("demo@example.com").size();
            return stored == 297 ? stored : null;
        }));
    }

    @Test
    public void theReleaseSlideUpListsItsTracksAndAddsOneToTheChosenCart() throws Exception {
        List<DataItem> tracks = releaseTracks(14);
        // A single track of release 14 gives the player a current song, whose name opens the
        // release slide-up.
        home.addSingleSong(tracks.get(0));
        // Waits until home reports a current song.
        AppHost.await(() -> home.getCurrentSong());
        homeView(R.id.ivPlayerView).performClick();
        homeView(R.id.tvTrackName).performClick();
        idle(1000);
        View slideUp = homeView(R.id.release_slide_up);
        RecyclerView releaseTracks = slideUp.findViewById(R.id.slideup_recycleview);
        // The adapter is set once the release's tracks arrive from the server.
        assertNotNull(AppHost.await(() -> releaseTracks.getAdapter()));
        assertEquals(View.VISIBLE, slideUp.getVisibility());
        // Release 14 has two tracks on the test server.
        assertEquals(2, releaseTracks.getAdapter().getItemCount());

        // Position 1 is the second track, so the cart check below looks for that track's id and
        // not the one playing.
        releaseTracks.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.select_cart_btn).performClick();
        RecyclerView carts = homeView(R.id.select_cart_recycle_view);
        assertNotNull(AppHost.await(() -> carts.getAdapter()));
        View wishList = null;
        // Rows are matched by name, not position; the loop keeps the last row named Wish list.
        for (int i = 0; i < carts.getChildCount(); i++) {
            TextView name = carts.getChildAt(i).findViewById(R.id.cart_name_tv);
            if ("Wish list".contentEquals(name.getText())) {
                wishList = carts.getChildAt(i);
            }
        }
        wishList.performClick();
        // Matches the id as it appears in cart 1's JSON; the trailing comma keeps an id such as 12
        // from matching 123.
        String track = "\"id\":" + tracks.get(1).getId() + ",";
        // Polls the server's cart until the add request has landed.
        assertNotNull(AppHost.await(() -> get("cart/1").contains(track) ? true : null));
    }

    @Test
    public void theReleaseSlideUpSharesItsLinkOnFacebookAndTwitter() throws Exception {
        // The shadow application grants INTERNET, as an installed app would have it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        DataItem track = releaseTracks(14).get(0);
        home.addSingleSong(track);
        AppHost.await(() -> home.getCurrentSong());
        homeView(R.id.ivPlayerView).performClick();
        homeView(R.id.tvTrackName).performClick();
        idle(1000);
        View slideUp = homeView(R.id.release_slide_up);
        // Sharing waits until the slide-up shows the release title, so the release details are
        // loaded.
        AppHost.await(() -> ((TextView) slideUp.findViewById(R.id.tvTitle)).getText().length() > 0 ? 1 : null);
        // The expected link is the server base plus the track's url path.
        String link = serverUrl + track.getUrl();

        slideUp.findViewById(R.id.ivFbShare).performClick();
        // The Facebook share arrives as an intent whose method-args bundle holds params, and
        // params holds the link.
        Bundle share = AppHost.nextScreen(home).getBundleExtra("com.facebook.platform.protocol.METHOD_ARGS");
        assertEquals(link, share.getBundle("params").getString("link"));
        slideUp.findViewById(R.id.ivTwitterShare).performClick();
        // Twitter sharing puts the link in EXTRA_TEXT of the next started intent.
        assertEquals(link, AppHost.nextScreen(home).getStringExtra(Intent.EXTRA_TEXT));
    }

    private Fragment shown() {
        // 100 ms of looper time lets pending fragment transactions commit before the frame's
        // fragment is read.
        idle(100);
        return home.getSupportFragmentManager().findFragmentById(R.id.fragment_frame);
    }

    /** A view of home itself, not of the tab screen shown in it (those use the same ids). */
    private <T extends View> T homeView(int id) {
        // The frame's parent holds home's own views beside it. Only children other than the frame
        // are searched, so an id that also exists inside a tab screen resolves to home's view.
        ViewGroup content = (ViewGroup) home.findViewById(R.id.fragment_frame).getParent();
        for (int i = 0; i < content.getChildCount(); i++) {
            View view = content.getChildAt(i).getId() == R.id.fragment_frame ? null : content.getChildAt(i).findViewById(id);
            if (view != null) {
                return (T) view;
            }
        }
        // Null when no sibling of the frame has the id.
        return null;
    }

    private String barText() {
        // The mini player's first info line; tests compare only its start.
        return ((TextView) homeView(R.id.music_player).findViewById(R.id.tvTrackInfo1)).getText().toString();
    }

    /** A release's tracks as the store sends them, with their previews known to the media player. */
    private List<DataItem> releaseTracks(int release) throws IOException {
        // Unknown properties are ignored, so fields that the server sends and
        // ReleaseListInfoResponse lacks do not fail parsing.
        ObjectMapper mapper = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        List<DataItem> tracks = mapper.readValue(get("release/" + release), ReleaseListInfoResponse.class).getTracks();
        for (DataItem track : tracks) {
            // Each preview URL, Constants.MEDIA_URL plus the track's preview path, gets a duration
            // of 200000 ms and no preparation delay in ShadowMediaPlayer.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Constants.MEDIA_URL + track.getPreview()),
                    new ShadowMediaPlayer.MediaInfo(200000, 0));
        }
        return tracks;
    }

    private String get(String path) {
        try {
            // A plain GET from the test JVM.
            HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl + path).openConnection();
            // The PHP session cookie carries the access token stored at login, so the server
            // answers for the demo account.
            connection.setRequestProperty("Cookie", "PHPSESSID=" + new TokenHandler(home).getAccessToken());
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            // Wrapped unchecked so get can be called inside await lambdas, which cannot throw
            // IOException.
            throw new RuntimeException(e);
        }
    }

    private static void idle(long millis) {
        // Advances the paused main looper's clock by millis and runs every task due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
