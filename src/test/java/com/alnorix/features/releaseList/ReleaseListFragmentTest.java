/*
 * Drives the release list opened from home's first featured link against the server AppHost
 * starts, checking paging, the play-all queue, carts and sharing. Every test goes through
 * openNewThisWeek, which clears Realm, logs in, builds the splash and then MainActivity from the
 * splash's next intent, and taps the first featured row. openUndertow builds on that by opening
 * the list's second release in the slide-up panel. frame, slideUp and items all read home, so they
 * only work after openNewThisWeek has set it. Waits use AppHost.await with lambdas that return
 * null until the expected state shows up.
 */
package com.alnorix.features.releaseList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.AppHost;
import com.alnorix.R;
import com.alnorix.features.authentication.model.Cart;
import com.alnorix.features.commonModel.DataItem;
import com.alnorix.features.dataStore.InitialUserDataStore;
import com.alnorix.features.dataStore.realm.RealmManager;
import com.alnorix.features.home.MainActivity;
import com.alnorix.features.mainMenu.settings.model.CartOptionResponse;
import com.alnorix.features.playerList.PlayerListRestService;
import com.alnorix.features.splash.SplashScreenActivity;
import com.alnorix.network.Event;
import com.alnorix.network.EventBusImpl;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class ReleaseListFragmentTest {

    /**
     * Set once for the class by startServer and handed to AppHost.logIn by each test.
     */
    private static String serverUrl;
    /**
     * Set by openNewThisWeek. frame, slideUp and items read it, so calling them before that fails
     * on null.
     */
    private MainActivity home;

    @BeforeClass
    public static void startServer() throws Exception {
        serverUrl = AppHost.startServer();
    }

    @Test
    public void scrollingToTheEndAddsTheNextPageOnceAndAllPlaysEachTrackOnce() throws Exception {
        RecyclerView releases = openNewThisWeek();
        // The first page holds three releases.
        assertEquals(3, releases.getAdapter().getItemCount());

        // Showing the last of the three rows makes the list ask for its next page. The wait
        // returns the count once it passes 3. Exactly 4 means the next page, holding one release,
        // was appended once and not twice.
        releases.scrollToPosition(2);
        assertEquals(Integer.valueOf(4), AppHost.await(() -> releases.getAdapter().getItemCount() > 3 ? releases.getAdapter().getItemCount() : null));
        frame().findViewById(R.id.all_btn).performClick();

        // The nine ids are grouped by release in list order (15xx, 14xx, 13xx, 12xx), so the
        // assert shows each track queued once with no repeats. The wait starts once at least nine
        // are queued, so a longer queue reaches the assert and fails it.
        assertEquals(Arrays.asList(1501, 1502, 1401, 1402, 1301, 1302, 1201, 1202, 1203), AppHost.await(() ->
                home.getCurrentSongsList() != null && home.getCurrentSongsList().size() >= 9 ? ids(home.getCurrentSongsList()) : null));
    }

    @Test
    public void comingBackFromSearchKeepsOneCopyOfEachRelease() throws Exception {
        openNewThisWeek();
        // Search replaces the release list in the frame. Waiting for edt_search makes sure the
        // search page is up before going back.
        frame().findViewById(R.id.toolbar_search).performClick();
        AppHost.await(() -> frame().findViewById(R.id.edt_search));
        // Going back brings the release list back, and it can ask for a page again.
        home.onBackPressed();
        // Time for a page that the list asked for again to arrive.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(250);
            shadowOf(Looper.getMainLooper()).idle();
        }

        RecyclerView releases = frame().findViewById(R.id.rl_release_list);
        // Still three, where a re-sent page appended to the kept rows would give six.
        assertEquals(3, releases.getAdapter().getItemCount());
    }

    @Test
    public void aReleaseOpensWithItsTracksAndPlayQueuesThem() throws Exception {
        RecyclerView tracks = openUndertow();
        // Row 1 is the release's second track.
        assertEquals("Riptide (Original Mix)", ((TextView) tracks.getChildAt(1).findViewById(R.id.tvTitle)).getText().toString());

        slideUp().findViewById(R.id.play_all_btn).performClick();

        // play_all_btn queues only this release's two tracks, in order. The wait matches a list of
        // exactly two.
        assertEquals(Arrays.asList(1401, 1402), AppHost.await(() ->
                home.getCurrentSongsList() != null && home.getCurrentSongsList().size() == 2 ? ids(home.getCurrentSongsList()) : null));
    }

    @Test
    public void addToCartPutsTheTrackAndTheTitleInTheChosenCart() throws Exception {
        RecyclerView tracks = openUndertow();
        // nanoTime makes the name new each run, so the cart starts empty on the server even if
        // carts from earlier runs remain.
        String name = "Picks " + System.nanoTime();
        tracks.getChildAt(0).findViewById(R.id.select_cart_btn).performClick();
        // The default cart's row shows that the picker has loaded its list before add_cart_btn is
        // used.
        AppHost.await(() -> cartRow("Main cart"));
        frame().findViewById(R.id.add_cart_btn).performClick();
        // The dialog that add_cart_btn opened, where the new cart is named.
        Dialog newCart = AppHost.shownDialog();
        ((TextView) newCart.findViewById(R.id.cart_name_txt)).setText(name);
        newCart.findViewById(R.id.create_new_cart_btn).performClick();

        // Tapping the new cart's row adds the first track. items asks the server, so the count is
        // what was stored, not what the screen shows.
        AppHost.await(() -> cartRow(name)).performClick();
        assertEquals(Integer.valueOf(1), AppHost.await(() -> items(name) == 1 ? 1 : null));
        // all_select_cart_btn adds both tracks of the release, one of which is already in the
        // cart. The expected 2 means that track is not counted twice.
        slideUp().findViewById(R.id.all_select_cart_btn).performClick();
        AppHost.await(() -> cartRow(name)).performClick();
        assertEquals(Integer.valueOf(2), AppHost.await(() -> items(name) == 2 ? 2 : null));
    }

    @Test
    public void shareHandsTheReleaseLinkOn() throws Exception {
        openUndertow();
        // The expected link is the stored master server address followed by release/14 for the
        // opened release.
        String link = new InitialUserDataStore(home).getInitialUserDataFromFile().getServers().getMaster() + "release/14";

        slideUp().findViewById(R.id.share_btn).performClick();
        // share_btn starts a chooser, and the link is the text of the intent it wraps.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(link, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        // The Twitter button starts its intent directly, with the link as EXTRA_TEXT.
        slideUp().findViewById(R.id.ivTwitterShare).performClick();
        assertEquals(link, shadowOf(home).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * Home as the app opens it for a user who logged in before, with an empty player, then its
     * first featured list.
     */
    private RecyclerView openNewThisWeek() throws Exception {
        // Clearing Realm keeps a player queue or data from an earlier test out of this one.
        new RealmManager().clearRealmData();
        Application app = RuntimeEnvironment.getApplication();
        AppHost.logIn(app, serverUrl, "demo", "demo1234");
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Home is built from the intent the splash started, so it gets the same extras the app
        // would pass it.
        home = Robolectric.buildActivity(MainActivity.class, AppHost.nextScreen(splash)).setup().get();
        ((RecyclerView) frame().findViewById(R.id.feature_link_recycle_view)).getChildAt(0).performClick();
        return AppHost.await(() -> {
            RecyclerView list = frame().findViewById(R.id.rl_release_list);
            // More than one child means rows have been laid out, not just the empty view created.
            return list != null && list.getChildCount() > 1 ? list : null;
        });
    }

    private RecyclerView openUndertow() throws Exception {
        // Row 1 is the list's second release. Its tracks show in the slide-up panel's own list.
        openNewThisWeek().getChildAt(1).performClick();
        return AppHost.await(() -> {
            RecyclerView list = slideUp().findViewById(R.id.slideup_recycleview);
            return list.getChildCount() > 0 ? list : null;
        });
    }

    /** The picker's row of the named cart, once the picker shows it. */
    private View cartRow(String name) {
        RecyclerView carts = frame().findViewById(R.id.select_cart_recycle_view);
        for (int i = 0; i < carts.getChildCount(); i++) {
            // Rows are matched on their displayed name.
            if (((TextView) carts.getChildAt(i).findViewById(R.id.cart_name_tv)).getText().toString().equals(name)) {
                return carts.getChildAt(i);
            }
        }
        // Null while no row matches, so an await around it keeps polling until the picker shows
        // the cart.
        return null;
    }

    private View frame() {
        return home.findViewById(R.id.fragment_frame);
    }

    private View slideUp() {
        // The slide-up panel inside the current fragment, which holds a release's tracks and
        // buttons.
        return frame().findViewById(R.id.include_sliding_panel_childtwo);
    }

    /** The number of items in the named cart, as the server counts them. */
    private int items(String name) {
        List<Event> events = new ArrayList<>();
        EventBusImpl eventBus = new EventBusImpl();
        // A separate bus collects the reply to a direct getCarts call, so the count does not
        // depend on the picker's screen. 210 is the request code the event carries.
        eventBus.subscribe(events::add);
        new PlayerListRestService(home, eventBus).getCarts(210);
        CartOptionResponse carts = AppHost.await(() -> events.isEmpty() ? null : events.get(0).<Response<CartOptionResponse>>getResult().body());
        for (Cart cart : carts.getCarts()) {
            if (cart.getName().equals(name)) {
                return cart.getItems();
            }
        }
        // -1 when the cart is missing never equals the counts waited for, so the wait goes on.
        return -1;
    }

    /**
     * Turns items into their ids so queues can be compared to plain lists.
     */
    private static List<Integer> ids(List<DataItem> items) {
        List<Integer> ids = new ArrayList<>();
        for (DataItem item : items) {
            ids.add(item.getId());
        }
        return ids;
    }
}
