/*
 * Exercises the settings screen reached from the main menu. Each test logs in as demo, opens home,
 * taps the main menu tab and Settings, and waits until the audio formats list shows rows. The cart
 * tests open the carts list and then create, rename, delete or make default a cart whose name is
 * unique to the test instance. When a test does not create that cart from the screen, it prepares
 * the cart on the server through a POST in the same session. Rows are found by name through
 * helpers that scroll to the end, where new carts appear.
 */
package com.alnorix.features.mainMenu.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.AppHost;
import com.alnorix.R;
import com.alnorix.features.home.MainActivity;
import com.alnorix.network.TokenHandler;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    private static String serverUrl;
    private MainActivity main;
    private RecyclerView formats;
    /**
     * nanoTime makes the name differ between runs, so carts left on the server by earlier tests
     * are not matched.
     */
    private final String cartName = "Set " + System.nanoTime();

    @BeforeClass
    public static void startServer() throws Exception {
        serverUrl = AppHost.startServer();
    }

    /** Home, logged in as demo, main menu tab, then Settings with the audio formats loaded. */
    @Before
    public void openSettings() throws Exception {
        AppHost.logIn(RuntimeEnvironment.getApplication(), serverUrl, "demo", "demo1234");
        main = AppHost.startHome();
        ((ViewGroup) main.findViewById(R.id.bottom_navigation)).getChildAt(4).performClick();
        AppHost.<View>await(() -> main.findViewById(R.id.llSetting)).performClick();
        formats = AppHost.await(() -> {
            RecyclerView view = main.findViewById(R.id.audio_format_recycle_view);
            return view != null && view.getChildCount() > 0 ? view : null;
        });
    }

    @Test
    public void audioFormatsShowTheChosenOneAndChoosingAnotherSetsIt() {
        // The test server offers four formats; rows 0 and 1 are both laid out.
        assertEquals(4, formats.getAdapter().getItemCount());
        // other is a row not currently chosen: row 1 if row 0 is checked, else row 0.
        int other = checked(formats.getChildAt(0)) ? 1 : 0;
        assertEquals("WAV 16 bit", text(formats.getChildAt(1), R.id.audio_format_tv));
        // Exactly one laid-out checkbox shows the checked drawable.
        assertEquals(1, checkedCount());

        formats.getChildAt(other).performClick();

        // The checkbox may change after the click returns, so it is polled.
        assertNotNull(AppHost.await(() -> checked(formats.getChildAt(other)) ? true : null));
        // Choosing one format unchecks the earlier one.
        assertEquals(1, checkedCount());
    }

    @Test
    public void aCartIsAddedAndTheListShowsIt() {
        showCarts();
        main.findViewById(R.id.add_new_cart_btn).performClick();
        Dialog dialog = AppHost.shownDialog();
        ((TextView) dialog.findViewById(R.id.cart_name_txt)).setText(cartName);
        dialog.findViewById(R.id.create_new_cart_btn).performClick();

        // row polls until the new name is among the laid-out rows.
        assertNotNull(row(cartName));
    }

    @Test
    public void anEmptyCartNameIsRefused() {
        RecyclerView carts = showCarts();
        int count = carts.getAdapter().getItemCount();
        main.findViewById(R.id.add_new_cart_btn).performClick();
        Dialog dialog = AppHost.shownDialog();
        ((TextView) dialog.findViewById(R.id.cart_name_txt)).setText(" ");
        dialog.findViewById(R.id.create_new_cart_btn).performClick();

        // The dialog stays open with its error line shown, and the list keeps its count.
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.error_cart_name_tv).getVisibility());
        assertEquals(count, carts.getAdapter().getItemCount());
    }

    @Test
    public void aCartIsRenamedAndTheListShowsIt() throws Exception {
        // The cart is created on the server first, so the screen lists it when the carts open.
        server("shopcart/add?name=" + URLEncoder.encode(cartName, "UTF-8"));
        showCarts();
        option(cartName, R.id.rename_cart_btn);
        Dialog dialog = AppHost.shownDialog();
        assertEquals(cartName, ((TextView) dialog.findViewById(R.id.cart_name_txt)).getText().toString());
        ((TextView) dialog.findViewById(R.id.cart_name_txt)).setText(cartName + " renamed");
        dialog.findViewById(R.id.create_new_cart_btn).performClick();

        assertNotNull(row(cartName + " renamed"));
    }

    @Test
    public void aCartIsDeletedAndTheListShowsIt() throws Exception {
        server("shopcart/add?name=" + URLEncoder.encode(cartName, "UTF-8"));
        RecyclerView carts = showCarts();
        int count = carts.getAdapter().getItemCount();
        option(cartName, R.id.delete_cart_btn);

        assertNotNull(AppHost.await(() -> {
            // After the delete the list holds count - 1 items, whose last index is count - 2;
            // scrolling there lays out the rows where the cart was.
            carts.scrollToPosition(count - 2);
            return carts.getAdapter().getItemCount() == count - 1 && find(carts, cartName) == null ? true : null;
        }));
    }

    @Test
    public void aCartIsMadeTheDefaultAndTheListShowsIt() throws Exception {
        server("shopcart/add?name=" + URLEncoder.encode(cartName, "UTF-8"));
        showCarts();
        option(cartName, R.id.make_default_btn);
        try {
            assertNotNull(AppHost.await(() -> {
                View row = row(cartName);
                // The default cart's row shows the ic_selected_spade drawable, read back by the
                // resource id it was created from.
                return R.drawable.ic_selected_spade == shadowOf(((ImageView) row.findViewById(R.id.cart_default_view)).getDrawable()).getCreatedFromResId() ? true : null;
            }));
        } finally {
            // Cart 0 is made default again even when the check fails, so later tests see the same
            // default.
            server("shopcart/default?cart_id=0");
        }
    }

    private RecyclerView showCarts() {
        main.findViewById(R.id.carts_btn).performClick();
        // Waits until the carts list has laid out rows.
        return AppHost.await(() -> {
            RecyclerView view = main.findViewById(R.id.cart_recycle_view);
            return view.getChildCount() > 0 ? view : null;
        });
    }

    /** The cart's row, once the list shows it (new carts come last). */
    private View row(String name) {
        return AppHost.await(() -> {
            RecyclerView carts = main.findViewById(R.id.cart_recycle_view);
            // New carts come last, so scrolling to the last position makes their row a laid-out
            // child for find.
            carts.scrollToPosition(carts.getAdapter().getItemCount() - 1);
            return find(carts, name);
        });
    }

    /**
     * Only laid-out children are searched; the result is null when no child has the name.
     */
    private static View find(RecyclerView carts, String name) {
        for (int i = 0; i < carts.getChildCount(); i++) {
            if (name.equals(text(carts.getChildAt(i), R.id.cart_name_tv))) {
                return carts.getChildAt(i);
            }
        }
        return null;
    }

    /** Opens the options of the cart's row and picks one. */
    private void option(String name, int button) {
        // The row's option icon opens a dialog; the button id picks rename, delete or make
        // default.
        row(name).findViewById(R.id.cart_option_view).performClick();
        AppHost.shownDialog().findViewById(button).performClick();
    }

    private boolean checked(View row) {
        // A row counts as chosen when its checkbox image was created from ic_checked.
        return R.drawable.ic_checked == shadowOf(((ImageView) row.findViewById(R.id.audio_check_box)).getDrawable()).getCreatedFromResId();
    }

    private int checkedCount() {
        int count = 0;
        // Counts only laid-out rows.
        for (int i = 0; i < formats.getChildCount(); i++) {
            count += checked(formats.getChildAt(i)) ? 1 : 0;
        }
        return count;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** A cart call on the server in the logged-in session, as setup. */
    private void server(String path) throws Exception {
        HttpURLConnection call = (HttpURLConnection) new URL(serverUrl + path).openConnection();
        // POST with the session cookie; the 200 check fails the test during setup if the server
        // refuses.
        call.setRequestMethod("POST");
        call.setRequestProperty("Cookie", "PHPSESSID=" + new TokenHandler(main).getAccessToken());
        assertEquals(200, call.getResponseCode());
        // Closing the stream ends the exchange.
        call.getInputStream().close();
    }
}
