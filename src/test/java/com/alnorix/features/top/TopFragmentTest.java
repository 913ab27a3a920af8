/*
 * Checks the Top tab of home. The default list loads 10 a page, a release row opens the sliding
 * panel with its title, and the add button puts a track into the default cart. openTop runs before
 * each test: it logs in, starts home, taps the second bottom-navigation item and waits for the
 * list's first rows, leaving main and list for the test.
 */
package com.alnorix.features.top;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.AppHost;
import com.alnorix.R;
import com.alnorix.features.commonModel.DataItem;
import com.alnorix.features.home.MainActivity;
import com.alnorix.features.top.adapter.TopItemAdapter;
import com.google.android.material.tabs.TabLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.time.Duration;
import java.util.List;
import java.util.stream.IntStream;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TopFragmentTest {

    private static String serverUrl;
    private MainActivity main;
    /**
     * The same Top list view stays in use after another tab is chosen, so tests read it again
     * after switching.
     */
    private RecyclerView list;

    @BeforeClass
    public static void startServer() throws Exception {
        serverUrl = AppHost.startServer();
    }

    /** Home, logged in, then the Top tab with its default list shown. */
    @Before
    public void openTop() throws Exception {
        AppHost.logIn(RuntimeEnvironment.getApplication(), serverUrl, "demo", "demo1234");
        main = AppHost.startHome();
        ((ViewGroup) main.findViewById(R.id.bottom_navigation)).getChildAt(1).performClick();
        // More than zero children means the default list's first page has been laid out.
        list = AppHost.await(() -> {
            RecyclerView view = main.findViewById(R.id.top_recycle_view);
            return view != null && view.getChildCount() > 0 ? view : null;
        });
    }

    @Test
    public void theTopListShowsItsItemsAndLoadsTheNextPage() {
        assertEquals(10, list.getAdapter().getItemCount());
        // The adapter's first item must match the first row's text, so rows follow the adapter's
        // data order.
        DataItem first = ((TopItemAdapter) list.getAdapter()).getDataItems().get(0);
        assertEquals(first.getTitle(), ((TextView) list.getChildAt(0).findViewById(R.id.title_name_tv)).getText().toString());

        // Row 9 is the last of the first page. Showing it loads another 10, giving 20.
        list.scrollToPosition(9);
        assertEquals(Integer.valueOf(20), AppHost.await(() -> list.getAdapter().getItemCount() > 10 ? list.getAdapter().getItemCount() : null));
    }

    @Test
    public void aReleaseOpensItsSlideUp() {
        TabLayout tabs = main.findViewById(R.id.toplist_tablayout);
        tabs.getTabAt(1).select();
        // The wait ends when the adapter's first item is a release, which shows tab 1's data has
        // replaced the default list.
        View release = AppHost.await(() -> ((TopItemAdapter) list.getAdapter()).getDataItems().get(0).getRelease() == 1
                ? list.getChildAt(0) : null);
        String title = ((TextView) release.findViewById(R.id.title_name_tv)).getText().toString();
        release.performClick();

        // The panel is two levels above the list, its parent's parent.
        SlidingUpPanelLayout panel = (SlidingUpPanelLayout) ((ViewGroup) list.getParent()).getParent();
        // A non-empty title shows the release's data has reached the panel before its slide is
        // stepped.
        AppHost.await(() -> ((TextView) panel.findViewById(R.id.tvTitle)).getText().length() > 0 ? 1 : null);
        // The host draws no frames, so the panel's slide is stepped here as drawing would.
        for (int i = 0; i < 100 && panel.getPanelState() != SlidingUpPanelLayout.PanelState.EXPANDED; i++) {
            // At most 100 steps of 20 ms, 2 seconds of looper time. A panel that never expands
            // leaves the loop and fails the next assert.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            panel.computeScroll();
        }
        assertEquals(SlidingUpPanelLayout.PanelState.EXPANDED, panel.getPanelState());
        assertEquals(title, ((TextView) panel.findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void aTrackAddedToTheDefaultCartGetsItInItsCpd() {
        // The adapter's own list is kept, so a change to an item's cpd shows without reading the
        // adapter again.
        List<DataItem> items = ((TopItemAdapter) list.getAdapter()).getDataItems();
        // The first item with an empty cpd is picked so the added entry is plain to see. getAsInt
        // throws if no such item exists.
        int row = IntStream.range(0, items.size()).filter(i -> items.get(i).getCpd().isEmpty()).findFirst().getAsInt();
        list.scrollToPosition(row);
        // Scrolling first gives the row a view holder, and the wait returns it once it is bound.
        AppHost.await(() -> list.findViewHolderForAdapterPosition(row)).itemView.findViewById(R.id.add_btn).performClick();

        // The wait ends when the item gains a cpd entry, whose value must be 0.
        assertEquals(Integer.valueOf(0), AppHost.await(() -> items.get(row).getCpd().isEmpty() ? null : items.get(row).getCpd().get(0).value));
    }
}
