/*
 * Tests the DJ charts tab against the shared server. Before each test, openDjCharts logs in as
 * demo, opens home and taps the bottom navigation entry at index 3. It then waits for the chart's
 * first rows. loadNextPage scrolls to the end of what is loaded and waits for the list to grow.
 * The tests cover paging, the All button that fills the player, and adding a track from a chart
 * entry's slide-up list to the default cart.
 */
package com.alnorix.features.djCharts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.AppHost;
import com.alnorix.R;
import com.alnorix.features.commonModel.DataItem;
import com.alnorix.features.home.MainActivity;
import com.alnorix.features.top.adapter.SlideUpAdapter;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DjChartFragmentTest {

    private static String serverUrl;
    private MainActivity main;
    private RecyclerView chart;

    @BeforeClass
    public static void startServer() throws Exception {
        serverUrl = AppHost.startServer();
    }

    /** Home, logged in, then the DJ charts tab with the default chart's first page, and its next. */
    @Before
    public void openDjCharts() throws Exception {
        AppHost.logIn(RuntimeEnvironment.getApplication(), serverUrl, "demo", "demo1234");
        main = AppHost.startHome();
        ((ViewGroup) main.findViewById(R.id.bottom_navigation)).getChildAt(3).performClick();
        chart = AppHost.await(() -> {
            RecyclerView view = main.findViewById(R.id.dj_recycle_view);
            return view != null && view.getChildCount() > 0 ? view : null;
        });
    }

    private void loadNextPage() {
        // The count is taken before scrolling so the wait can tell when new items have arrived.
        int firstPage = chart.getAdapter().getItemCount();
        chart.scrollToPosition(firstPage - 1);
        AppHost.await(() -> chart.getAdapter().getItemCount() > firstPage ? true : null);
    }

    @Test
    public void theChartShowsItsItemsAndLoadsTheNextPage() {
        // The first page has ten items, and the next page adds one, giving 11.
        assertEquals(10, chart.getAdapter().getItemCount());
        assertEquals("Solder", ((TextView) chart.getChildAt(0).findViewById(R.id.title_name_tv)).getText().toString());

        loadNextPage();
        assertEquals(11, chart.getAdapter().getItemCount());
    }

    @Test
    public void allPutsTheChartsTracksAndThoseOfItsBundleInThePlayer() {
        loadNextPage();
        main.findViewById(R.id.all_btn).performClick();

        // The chart's ten tracks and the three of its bundle.
        List<Integer> tracks = Arrays.asList(1102, 1201, 1402, 1003, 1202, 1301, 1302, 1501, 1002, 1203, 1001, 1101, 1401);
        assertNotNull(AppHost.await(() -> main.getCurrentSongsList().stream().map(DataItem::getId)
                .collect(Collectors.toList()).containsAll(tracks) ? true : null));
    }

    @Test
    public void aBundlesTrackGoesToTheDefaultCartAndGetsItInItsCpd() {
        loadNextPage();
        chart.scrollToPosition(10);
        // Polls until position 10, the one item of the second page, has a view holder, then taps
        // that row to open its slide-up list.
        AppHost.await(() -> chart.findViewHolderForAdapterPosition(10)).itemView.performClick();
        RecyclerView bundle = AppHost.await(() -> {
            RecyclerView view = main.findViewById(R.id.slideup_recycleview);
            return view != null && view.getChildCount() > 0 ? view : null;
        });
        List<DataItem> items = ((SlideUpAdapter) bundle.getAdapter()).getDataItems();
        // Picks the first track whose cpd list is empty; getAsInt throws if every track already
        // has an entry.
        int row = IntStream.range(0, items.size()).filter(i -> items.get(i).getCpd().isEmpty()).findFirst().getAsInt();
        DataItem track = items.get(row);

        bundle.getChildAt(row).findViewById(R.id.add_btn).performClick();

        // After the add, the same DataItem is polled until its cpd list gets an entry, whose value
        // is expected to be 0.
        assertEquals(Integer.valueOf(0), AppHost.await(() -> track.getCpd().isEmpty() ? null : track.getCpd().get(0).value));
    }
}
