/*
 * Robolectric tests that open an artist or label page from the search screen against the stub
 * server. They then check the page's list, its Releases tab and its follow toggle. SearchSteps
 * types the query and reads rows. AppHost.await runs the main looper until each asynchronous
 * answer shows on screen.
 */
package com.alnorix.features.artistLabel;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.AppHost;
import com.alnorix.R;
import com.alnorix.features.search.SearchSteps;

import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArtistLabelFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Must run before any activity builds, because the app reads the server's address when its
        // Application starts.
        AppHost.startServer();
    }

    private static ArtistLabelFragment open(SearchSteps steps, String tab, String name) throws Exception {
        RecyclerView found = steps.type(tab, name);
        // The returned rows are discarded; the call is there so the first result row exists before
        // it is clicked.
        SearchSteps.rows(found, R.id.tvArtistName);
        found.getChildAt(0).performClick();
        // Waits until SearchSteps reports the page shown, for at most about 10 seconds. A null
        // result makes the test fail on page.getView().
        return AppHost.await(() -> steps.shown(ArtistLabelFragment.class));
    }

    @Test
    public void anArtistOpensItsPageWithItsReleases() throws Exception {
        SearchSteps steps = new SearchSteps();
        ArtistLabelFragment page = open(steps, "Artists", "theo");

        RecyclerView list = page.getView().findViewById(R.id.item_artist_label_recycle_view);
        assertEquals("Grid Theory", SearchSteps.rows(list, R.id.title_name_tv).get(0));
        assertEquals(3, list.getAdapter().getItemCount());
        RecyclerView.Adapter<?> tracks = list.getAdapter();
        SearchSteps.selectTab(page.getView().findViewById(R.id.artist_tablayout), "Releases");
        // Switching tabs swaps in a new adapter, so the wait compares adapter identity rather than
        // row text.
        AppHost.await(() -> list.getAdapter() != tracks ? list : null);
        assertEquals(Collections.singletonList("Grid Theory"), SearchSteps.rows(list, R.id.title_name_tv));
    }

    @Test
    public void followSwitchesToFollowingAndBack() throws Exception {
        SearchSteps steps = new SearchSteps();
        ArtistLabelFragment page = open(steps, "Labels", "basalt");
        // The layout shows "Follow" before the page's header arrives; its list comes after it.
        SearchSteps.rows(page.getView().findViewById(R.id.item_artist_label_recycle_view), R.id.title_name_tv);
        TextView follow = page.getView().findViewById(R.id.follow_tv);
        String before = follow.getText().toString();
        // The expected text comes from the starting state, so the test holds whether or not the
        // server starts with the label followed.
        String after = before.equals("Follow") ? "Following" : "Follow";

        follow.performClick();
        // Each click goes through the server, so the text is awaited rather than read at once.
        assertEquals(after, AppHost.await(() -> follow.getText().toString().equals(after) ? after : null));
        follow.performClick();
        assertEquals(before, AppHost.await(() -> follow.getText().toString().equals(before) ? before : null));
    }
}
