/*
 * Checks the My tracks list of the main menu for the demo user: paging from 10 to 12 rows, adding
 * the first track to the default cart on the server, and playing it. Before each test, track 1001
 * is removed from cart 0 on the server and home is opened on the fifth bottom tab. After each test
 * it is removed again, so the add test starts from a cart without it.
 */
package com.alnorix.features.trackList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.AppHost;
import com.alnorix.R;
import com.alnorix.features.home.MainActivity;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TrackListFragmentTest {

    private static String serverUrl;
    private MainActivity main;
    private RecyclerView tracks;

    @BeforeClass
    public static void startServer() throws Exception {
        serverUrl = AppHost.startServer();
    }

    /** Home, logged in as demo (12 tracks of its own; a page is 10), main menu tab, My tracks. */
    @Before
    public void openMyTracks() throws Exception {
        AppHost.logIn(RuntimeEnvironment.getApplication(), serverUrl, "demo", "demo1234");
        // Also called here, before home opens, so a copy left in the cart by an earlier run cannot
        // make the add test pass without the tap.
        removeFromMainCart();
        main = AppHost.startHome();
        ((ViewGroup) main.findViewById(R.id.bottom_navigation)).getChildAt(4).performClick();
        // my_tracks only exists once the menu's view is built, so it is awaited before the click.
        AppHost.<View>await(() -> main.findViewById(R.id.my_tracks)).performClick();
        tracks = AppHost.await(() -> {
            RecyclerView view = main.findViewById(R.id.tracklist_recycle_view);
            return view != null && view.getChildCount() > 0 ? view : null;
        });
    }

    @After
    public void removeFromMainCart() throws Exception {
        // Sent straight to the server, it deletes track 1001 from cart 0, the cart the add test
        // fills.
        AppHost.server("shopcart/sc_del", "cart_id=0&track_ids=1001");
    }

    @Test
    public void myTracksAreListedPageByPage() {
        assertEquals(10, tracks.getAdapter().getItemCount());
        assertEquals("Harbour Lights", ((TextView) tracks.getChildAt(0).findViewById(R.id.title_name_tv)).getText().toString());

        tracks.scrollToPosition(9);
        // Row 9 is the last of the first page. The two remaining tracks bring the count to 12.
        assertNotNull(AppHost.await(() -> tracks.getAdapter().getItemCount() == 12 ? true : null));
    }

    @Test
    public void aTrackIsAddedToTheDefaultCart() throws Exception {
        tracks.getChildAt(0).findViewById(R.id.add_btn).performClick();

        JsonNode mainCart = AppHost.await(() -> {
            // The cart is read from the server, not from the screen, until it has items and its
            // first is track 1001.
            JsonNode cart = AppHost.server("cart/0/Main", null);
            return cart.get("items").asInt() > 0 && cart.get("data").get(0).get("id").asInt() == 1001 ? cart : null;
        });
        assertNotNull(mainCart);
    }

    @Test
    public void aTrackIsPlayed() {
        tracks.getChildAt(0).performClick();

        // 1001 is the first row's track, the same id the cart test looks for.
        assertNotNull(AppHost.await(() -> main.getCurrentSong() != null && main.getCurrentSong().getId() == 1001 ? true : null));
    }
}
