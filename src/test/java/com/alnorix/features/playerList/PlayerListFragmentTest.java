/*
 * Covers the player list reached from the main menu, with a fresh home started through AppHost for
 * each login and restart. Tracks get into the player through taps on rows of the Top tab. After
 * each tap the helpers wait for home's current list to grow, and they return the titles in tap
 * order so a test can compare them with the player list's rows. The tests check that the list
 * survives a restart and is kept per account, removal by button and by swipe, clearing, adding to
 * carts as recorded in each track's cpd, and sharing a release link from the Top releases tab.
 */
package com.alnorix.features.playerList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.AppHost;
import com.alnorix.R;
import com.alnorix.features.commonModel.DataItem;
import com.alnorix.features.dataStore.realm.RealmManager;
import com.alnorix.features.home.MainActivity;
import com.alnorix.features.top.adapter.TopItemAdapter;
import com.alnorix.shared.SocialMediaSharing;
import com.facebook.FacebookActivity;
import com.google.android.material.tabs.TabLayout;

import java.time.Duration;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PlayerListFragmentTest {

    /**
     * Base URL from AppHost; the expected share links start with it.
     */
    private static String serverUrl;
    private MainActivity main;

    @BeforeClass
    public static void startServer() throws Exception {
        serverUrl = AppHost.startServer();
    }

    /** Home, logged in as demo with an empty player. */
    @Before
    public void openHome() throws Exception {
        main = startAs("demo", "demo1234", "demo@example.com");
    }

    /**
     * Logs in as the account and empties its stored play list before home starts, so the test
     * begins with an empty player.
     */
    private static MainActivity startAs(String user, String password, String email) throws Exception {
        AppHost.logIn(RuntimeEnvironment.getApplication(), serverUrl, user, password);
        new RealmManager().clearPlayList(email);
        return startApp();
    }

    private static MainActivity startApp() {
        // Also used alone to restart home under the same login, keeping the stored list.
        return AppHost.startHome();
    }

    /** Home, then the Top tab with its default list, the tracks, shown. */
    private static RecyclerView openTop(MainActivity main) {
        ((ViewGroup) main.findViewById(R.id.bottom_navigation)).getChildAt(1).performClick();
        // Null until the Top list exists and has rows.
        return AppHost.await(() -> {
            RecyclerView view = main.findViewById(R.id.top_recycle_view);
            return view != null && view.getChildCount() > 0 ? view : null;
        });
    }

    /** Plays the top tracks at the given places with their list's tap, and gives their titles. */
    private static String play(MainActivity main, int... places) {
        RecyclerView top = openTop(main);
        String titles = "";
        for (int place : places) {
            // The size before the tap; the wait below ends once the tap has added a track, so the
            // next tap does not race it.
            int count = main.getCurrentSongsList().size();
            // Each title is followed by a semicolon, e.g. A;B; for two places, the same form
            // titles() gives.
            titles += title(top.getChildAt(place)) + ";";
            top.getChildAt(place).performClick();
            AppHost.await(() -> main.getCurrentSongsList().size() > count ? 1 : null);
        }
        return titles;
    }

    /** Runs the main looper as the screen would while it draws its next frames. */
    private static void draw() {
        // 100 ms of main looper time lets queued layout and animation work run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Home, main menu, player list; the list once it shows its rows. */
    private static RecyclerView openPlayerList(MainActivity main) {
        ((ViewGroup) main.findViewById(R.id.bottom_navigation)).getChildAt(4).performClick();
        AppHost.<View>await(() -> main.findViewById(R.id.playlist)).performClick();
        RecyclerView list = AppHost.await(() -> {
            RecyclerView view = main.findViewById(R.id.playlist_recycle_view);
            return view != null && view.getChildCount() > 0 ? view : null;
        });
        // The list asks the server for the tracks' carts (cpd) once it shows them.
        AppHost.await(() -> ShadowDialog.getLatestDialog().isShowing() ? null : 1);
        draw();
        return list;
    }

    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.title_name_tv)).getText().toString();
    }

    private static String titles(RecyclerView list) {
        String titles = "";
        // Reads only laid-out rows, in screen order.
        for (int i = 0; i < list.getChildCount(); i++) {
            titles += title(list.getChildAt(i)) + ";";
        }
        return titles;
    }

    @Test
    public void playedTracksStayInThePlayerListAfterARestart() {
        // Plays Top rows 0 and 1; played holds their titles in that order.
        String played = play(main, 0, 1);

        // startApp restarts home without clearing the stored list, so the rows come from storage.
        assertEquals(played, titles(openPlayerList(startApp())));
    }

    @Test
    public void anotherUserSeesTheirOwnList() throws Exception {
        play(main, 0);
        // A second account logs in with its own emptied list.
        MainActivity lee = startAs("lee", "lee12345", "lee@example.com");
        // That account plays Top row 1, a different track from row 0, which demo played.
        String played = play(lee, 1);

        // The second account's list holds only its own track.
        assertEquals(played, titles(openPlayerList(lee)));
    }

    @Test
    public void removingThePlayingTrackMovesThePlayerOn() {
        String played = play(main, 0, 1);
        // Keeps the first title with its semicolon, the form titles() returns for a one-row list.
        String first = played.substring(0, played.indexOf(';') + 1);
        RecyclerView list = openPlayerList(main);
        // Row 1 is the second tapped track; its option view reveals remove_btn.
        list.getChildAt(1).findViewById(R.id.album_option_view).performClick();
        draw();
        list.getChildAt(1).findViewById(R.id.remove_btn).performClick();

        // Home's list shrinks asynchronously after the removal; one track remains.
        AppHost.await(() -> main.getCurrentSongsList().size() == 1 ? 1 : null);
        draw();
        assertEquals(first, titles(list));
        // The player has moved to the remaining first track.
        assertEquals(first, main.getCurrentSong().getTitle() + ";");
    }

    @Test
    public void clearingEmptiesTheListAndStopsThePlayer() {
        play(main, 0, 1);
        openPlayerList(main);
        main.findViewById(R.id.clear_tv).performClick();
        draw();

        // An empty list shows the no-items text and hides the mini player.
        assertEquals(View.VISIBLE, main.findViewById(R.id.no_item_in_playlist_tv).getVisibility());
        assertTrue(main.getCurrentSongsList().isEmpty());
        assertEquals(View.GONE, main.findViewById(R.id.music_player).getVisibility());
    }

    @Test
    public void clearingAnEmptyListLeavesItEmpty() {
        ((ViewGroup) main.findViewById(R.id.bottom_navigation)).getChildAt(4).performClick();
        AppHost.<View>await(() -> main.findViewById(R.id.playlist)).performClick();
        AppHost.<View>await(() -> main.findViewById(R.id.clear_tv)).performClick();
        draw();

        assertEquals(View.VISIBLE, main.findViewById(R.id.no_item_in_playlist_tv).getVisibility());
        assertTrue(main.getCurrentSongsList().isEmpty());
    }

    @Test
    public void aSwipeAfterTheListWasClearedRemovesTheSwipedTrack() {
        play(main, 0, 1);
        openPlayerList(main);
        main.findViewById(R.id.clear_tv).performClick();
        draw();
        // Plays rows 2 and 0 after the clear, so the list is filled again.
        play(main, 2, 0);
        // The player list stays open on the main menu tab, so tapping the tab returns to it.
        RecyclerView list = backToPlayerList(main);
        list.getChildAt(0).findViewById(R.id.album_option_view).performClick();
        draw();
        // The first row is removed by button, leaving one track.
        list.getChildAt(0).findViewById(R.id.remove_btn).performClick();
        AppHost.await(() -> main.getCurrentSongsList().size() == 1 ? 1 : null);
        draw();
        // The remaining row is then swiped away, after which the list must end empty.
        swipeLeft(list, list.getChildAt(0));

        AppHost.await(() -> main.getCurrentSongsList().isEmpty() ? 1 : null);
        assertTrue(main.getCurrentSongsList().isEmpty());
    }

    /** The main menu's tab again, where the player list stays open; the list once it shows rows. */
    private static RecyclerView backToPlayerList(MainActivity main) {
        ((ViewGroup) main.findViewById(R.id.bottom_navigation)).getChildAt(4).performClick();
        RecyclerView list = AppHost.await(() -> {
            RecyclerView view = main.findViewById(R.id.playlist_recycle_view);
            // Waits until the row count matches home's track count, so removed rows are gone from
            // the layout.
            return view != null && view.getChildCount() == main.getCurrentSongsList().size() ? view : null;
        });
        draw();
        return list;
    }

    /** A finger moved from the row's right edge to its left, as a swipe. */
    private static void swipeLeft(RecyclerView list, View row) {
        // Vertical middle of the row, in the list's coordinates.
        float y = row.getTop() + row.getHeight() / 2f;
        // The swipe starts 5 px inside the right edge.
        float from = list.getWidth() - 5f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int step = 1; step <= 10; step++) {
            // Ten moves, each from/10 pixels further left and 10 ms apart; step 10 reaches x = 0.
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE, from - step * from / 10, y, 0));
        }
        // Release at 110 ms, at the left edge.
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, 0f, y, 0));
        // Two seconds of looper time let the swipe animation and the removal finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Quick add to the default cart from the list; after a restart the list learns it from cpd. */
    @Test
    public void aTrackAddedFromTheListShowsItsCartAfterARestart() throws Exception {
        // A second account.
        MainActivity lee = startAs("lee", "lee12345", "lee@example.com");
        play(lee, 0);
        RecyclerView list = openPlayerList(lee);
        list.getChildAt(0).findViewById(R.id.album_option_view).performClick();
        draw();
        // add_btn is the quick add to the default cart.
        list.getChildAt(0).findViewById(R.id.add_btn).performClick();
        DataItem added = lee.getCurrentSongsList().get(0);
        // cpd is filled on the item itself once the add is done.
        AppHost.await(() -> added.getCpd().isEmpty() ? null : 1);

        // The restart keeps the stored list; stored is the same track read back from storage.
        MainActivity again = startApp();
        DataItem stored = again.getCurrentSongsList().get(0);
        // cpd is empty on the track read back from storage; the list fills it from the server once
        // shown.
        assertTrue(stored.getCpd().isEmpty());
        RecyclerView shown = openPlayerList(again);
        // After the quick add, the first cpd entry's value is 0.
        assertEquals(Integer.valueOf(0), AppHost.await(() -> stored.getCpd().isEmpty() ? null : stored.getCpd().get(0).value));
        draw();
        // The add button's background is read back by the resource it was created from.
        assertEquals(R.drawable.bg_light_green_left_corners_round,
                shadowOf(shown.getChildAt(0).findViewById(R.id.add_btn).getBackground()).getCreatedFromResId());
    }

    @Test
    public void aTrackGoesToTheChosenCart() {
        play(main, 0);
        RecyclerView list = openPlayerList(main);
        list.getChildAt(0).findViewById(R.id.album_option_view).performClick();
        draw();
        list.getChildAt(0).findViewById(R.id.select_cart_btn).performClick();
        RecyclerView carts = AppHost.await(() -> {
            RecyclerView view = main.findViewById(R.id.select_cart_recycle_view);
            return view.getChildCount() > 0 ? view : null;
        });
        draw();
        // Row 1 of the cart picker is Wish list on the test server.
        assertEquals("Wish list", ((TextView) carts.getChildAt(1).findViewById(R.id.cart_name_tv)).getText().toString());
        carts.getChildAt(1).performClick();

        DataItem track = main.getCurrentSongsList().get(0);
        // After picking row 1, Wish list, the last cpd entry has value 1.
        assertEquals(Integer.valueOf(1), AppHost.await(() -> track.getCpd().isEmpty() ? null : track.getCpd().get(track.getCpd().size() - 1).value));
    }

    /** Top, the releases tab, and the slide-up of its first release; gives the release's link. */
    private String openRelease() {
        RecyclerView top = openTop(main);
        ((TabLayout) main.findViewById(R.id.toplist_tablayout)).getTabAt(1).select();
        // The adapter's first item has a release flag of 1 only once the releases data has
        // replaced the tracks; until then the lambda gives null.
        DataItem release = AppHost.await(() -> ((TopItemAdapter) top.getAdapter()).getDataItems().get(0).getRelease() == 1
                ? ((TopItemAdapter) top.getAdapter()).getDataItems().get(0) : null);
        top.getChildAt(0).performClick();
        // The slide-up title is filled once release details are loaded.
        AppHost.await(() -> ((TextView) main.findViewById(R.id.tvTitle)).getText().length() > 0 ? 1 : null);
        // The expected link is the server base plus the release's url path.
        return serverUrl + release.getUrl();
    }

    @Test
    public void shareOpensTheFacebookShareDialogWithTheLink() {
        // The shadow application grants INTERNET, as an installed app would have it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        String link = openRelease();
        main.findViewById(R.id.ivFbShare).performClick();

        Intent dialog = AppHost.nextScreen(main);
        assertEquals(FacebookActivity.class.getName(), dialog.getComponent().getClassName());
        // The Facebook share arguments sit in the method-args bundle under params.
        Bundle share = dialog.getBundleExtra("com.facebook.platform.protocol.METHOD_ARGS");
        assertEquals(link, share.getBundle("params").getString("link"));
    }

    @Test
    public void shareOpensTheTweetComposerWithTheLink() {
        String link = openRelease();
        main.findViewById(R.id.ivTwitterShare).performClick();

        Intent tweet = AppHost.nextScreen(main);
        assertEquals(Intent.ACTION_SEND, tweet.getAction());
        assertEquals(link, tweet.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aLinkThatIsNotAUrlSharesNothing() {
        // release/5 is a bare path, not a URL, so nothing is started.
        SocialMediaSharing.shareTwitter(main, "release/5");

        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
