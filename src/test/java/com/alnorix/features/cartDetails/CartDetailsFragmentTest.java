/*
 * Tests for the cart detail screen against the shared server, checking both what the screen shows
 * and what the server stores. Before each test, openCart logs in as demo and creates a cart with a
 * new name. It adds 11 tracks to that cart, one more than a page, and then opens the cart from the
 * home screen's main menu tab. Server state is read as JSON through AppHost.server. After each
 * test, deleteCarts removes this test's cart and any target cart it made.
 */
package com.alnorix.features.cartDetails;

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
public class CartDetailsFragmentTest {

    /**
     * Eleven track ids, so the first page of ten leaves exactly one item for the second page.
     */
    private static final int[] TRACKS = {1001, 1002, 1003, 1101, 1102, 1201, 1202, 1203, 1301, 1302, 1401};

    private static String serverUrl;
    /**
     * The nano-time suffix gives each test instance its own cart name, so the lookups by name find
     * this run's cart and no other.
     */
    private final String cartName = "Cart " + System.nanoTime();
    /**
     * Both ids stay -1 until a cart is created; deleteCarts still sends -1 for a target cart the
     * test never made.
     */
    private int cartId = -1;
    private int targetId = -1;
    private MainActivity main;
    private RecyclerView items;

    @BeforeClass
    public static void startServer() throws Exception {
        serverUrl = AppHost.startServer();
    }

    /** A new cart of 11 tracks (a page is 10), then home, the main menu tab and that cart. */
    @Before
    public void openCart() throws Exception {
        AppHost.logIn(RuntimeEnvironment.getApplication(), serverUrl, "demo", "demo1234");
        // The add call answers with a list of carts, and cartId picks the new one by name; spaces
        // become '+' to fit the query string.
        cartId = cartId(AppHost.server("shopcart/add?name=" + cartName.replace(' ', '+'), null), cartName);
        for (int track : TRACKS) {
            // The second argument to AppHost.server carries form parameters, one track per
            // request.
            AppHost.server("shopcart/sc_add", "cart_id=" + cartId + "&track_id=" + track);
        }
        main = AppHost.startHome();
        showCart();
    }

    /** The main menu tab, then this test's cart, as a user opens it. */
    private void showCart() {
        ((ViewGroup) main.findViewById(R.id.bottom_navigation)).getChildAt(4).performClick();
        // Polls until the cart list has an adapter and a laid-out row shows this cart's name; row
        // returns null until then, which keeps the wait going.
        AppHost.<View>await(() -> {
            RecyclerView carts = main.findViewById(R.id.recyclerCart);
            if (carts == null || carts.getAdapter() == null) {
                return null;
            }
            // Scrolls to the end of the list so that the rows there are laid out before row
            // searches the children.
            carts.scrollToPosition(carts.getAdapter().getItemCount() - 1);
            return row(carts, R.id.tv_cart_name, cartName);
        }).performClick();
        // Waits until the cart's item list exists and has at least one row.
        items = AppHost.await(() -> {
            RecyclerView view = main.findViewById(R.id.cart_recycle_view);
            return view != null && view.getChildCount() > 0 ? view : null;
        });
    }

    /** The carts go, so their items no longer count in the store's top lists. */
    @After
    public void deleteCarts() throws Exception {
        AppHost.server("shopcart/del?cart_id=" + cartId, null);
        AppHost.server("shopcart/del?cart_id=" + targetId, null);
    }

    @Test
    public void aCartShowsItsItemsPageByPage() {
        assertEquals(cartName, ((TextView) main.findViewById(R.id.title_top_tv)).getText().toString());
        // Only the first page of ten is loaded when the cart opens.
        assertEquals(10, items.getAdapter().getItemCount());
        assertEquals("Undertow", ((TextView) items.getChildAt(0).findViewById(R.id.title_name_tv)).getText().toString());

        items.scrollToPosition(9);
        // Scrolling to the tenth row loads the next page, which adds the eleventh track.
        assertNotNull(AppHost.await(() -> items.getAdapter().getItemCount() == 11 ? true : null));
    }

    @Test
    public void anItemMovesToAnotherCart() throws Exception {
        String target = cartName + " target";
        targetId = cartId(AppHost.server("shopcart/add?name=" + target.replace(' ', '+'), null), target);
        // The option view reveals the row's edit and remove buttons; the test waits until the
        // button it needs is visible.
        items.getChildAt(0).findViewById(R.id.album_option_view).performClick();
        AppHost.await(() -> items.getChildAt(0).findViewById(R.id.edit_btn).getVisibility() == View.VISIBLE ? true : null);
        items.getChildAt(0).findViewById(R.id.edit_btn).performClick();
        AppHost.<View>await(() -> {
            RecyclerView picker = main.findViewById(R.id.select_cart_recycle_view);
            // The picker's adapter can be null before its carts arrive, so the scroll falls back
            // to position 0.
            picker.scrollToPosition(picker.getAdapter() == null ? 0 : picker.getAdapter().getItemCount() - 1);
            return row(picker, R.id.cart_name_tv, target);
        }).performClick();

        // Ten rows were shown and one moved out, which leaves 9.
        assertNotNull(AppHost.await(() -> items.getAdapter().getItemCount() == 9 ? true : null));
        // The server's cart view gives an item count and a data array; the moved first row is
        // track 1401.
        JsonNode moved = AppHost.server("cart/" + targetId + "/x", null);
        assertEquals(1, moved.get("items").asInt());
        assertEquals(1401, moved.get("data").get(0).get("id").asInt());
    }

    @Test
    public void theReleasePanelAddsTheReleaseToThePickedCart() throws Exception {
        String target = cartName + " target";
        targetId = cartId(AppHost.server("shopcart/add?name=" + target.replace(' ', '+'), null), target);
        // title_id adds a whole release, and the screen is left and opened again so the new row is
        // loaded.
        AppHost.server("shopcart/sc_add", "cart_id=" + cartId + "&title_id=10");
        main.onBackPressed();
        showCart();
        // The release row opens the release panel, which is ready once it shows the title "Harbour
        // Lights".
        AppHost.<View>await(() -> row(items, R.id.genr_name_tv, "Whole release")).performClick();
        View frame = main.findViewById(R.id.fragment_frame);
        AppHost.await(() -> "Harbour Lights".equals(((TextView) frame.findViewById(R.id.tvTitle)).getText().toString()) ? true : null);
        frame.findViewById(R.id.all_select_cart_btn).performClick();
        AppHost.<View>await(() -> {
            RecyclerView picker = frame.findViewById(R.id.select_cart_recycle_view);
            picker.scrollToPosition(picker.getAdapter() == null ? 0 : picker.getAdapter().getItemCount() - 1);
            return row(picker, R.id.cart_name_tv, target);
        }).performClick();

        // Polls the server until the target cart holds one item, because the add is sent after the
        // tap.
        JsonNode added = AppHost.await(() -> {
            JsonNode cart = AppHost.server("cart/" + targetId + "/x", null);
            return cart.get("items").asInt() == 1 ? cart : null;
        });
        assertEquals(10, added.get("data").get(0).get("id").asInt());
        // The source cart holds 12 items: the 11 tracks and the release row. Adding the release to
        // another cart leaves it unchanged.
        assertEquals(12, AppHost.server("cart/" + cartId + "/x", null).get("items").asInt());
    }

    @Test
    public void anItemIsDeleted() {
        items.getChildAt(0).findViewById(R.id.album_option_view).performClick();
        AppHost.await(() -> items.getChildAt(0).findViewById(R.id.remove_btn).getVisibility() == View.VISIBLE ? true : null);
        items.getChildAt(0).findViewById(R.id.remove_btn).performClick();

        assertNotNull(AppHost.await(() -> items.getAdapter().getItemCount() == 9 ? true : null));
        // With the first row deleted, the row that was second moves to the top.
        assertEquals("Freezer Burn", ((TextView) items.getChildAt(0).findViewById(R.id.title_name_tv)).getText().toString());
    }

    /**
     * Only laid-out children are searched, and null comes back when none match.
     */
    private static View row(RecyclerView list, int textId, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text.equals(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Returns the first cart whose name matches, or fails the test with an AssertionError if none
     * does.
     */
    private static int cartId(JsonNode answer, String name) {
        for (JsonNode cart : answer.get("carts")) {
            if (cart.get("name").asText().equals(name)) {
                return cart.get("id").asInt();
            }
        }
        throw new AssertionError("no cart " + name);
    }
}
