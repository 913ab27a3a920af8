/*
 * Checks the full search page that the keyboard's search key opens. Its track results load 10 a
 * page, its Releases tab swaps in a list of releases, and a track row both plays the track and
 * adds it to the default cart. results waits until FullSearchFragment is on screen with its list's
 * adapter set, and the tests then read that list.
 */
package com.alnorix.features.search.fullSearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.AppHost;
import com.alnorix.R;
import com.alnorix.features.search.SearchSteps;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FullSearchFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Each test builds SearchSteps, which starts the server again and logs in.
        AppHost.startServer();
    }

    private static RecyclerView results(SearchSteps steps) {
        return AppHost.await(() -> {
            FullSearchFragment shown = steps.shown(FullSearchFragment.class);
            // Null while the fragment is missing or its view has no such list, which keeps the
            // wait going.
            RecyclerView list = shown == null ? null : shown.getView().findViewById(R.id.rl_release_list);
            // A list without an adapter has no results yet, so the wait goes on.
            return list != null && list.getAdapter() != null ? list : null;
        });
    }

    @Test
    public void listsTracksAndReleasesAndLoadsTheNextPageOnScrolling() throws Exception {
        SearchSteps steps = new SearchSteps();
        steps.fullSearch("r");

        // 13 tracks have an r in their titles; the server sends 10 a page.
        RecyclerView list = results(steps);
        assertEquals(10, list.getAdapter().getItemCount());
        // Row 9 is the last of the first page. Showing it loads the next page, and the 3 remaining
        // tracks give 13.
        list.scrollToPosition(9);
        assertEquals(Integer.valueOf(13), AppHost.await(() -> list.getAdapter().getItemCount() > 10 ? list.getAdapter().getItemCount() : null));

        // Kept to tell when the tab switch has put a new adapter on the same RecyclerView.
        RecyclerView.Adapter<?> tracks = list.getAdapter();
        SearchSteps.selectTab(steps.shown(FullSearchFragment.class).getView().findViewById(R.id.search_list_tab_layout), "Releases");
        // The Releases adapter replaces the tracks one without a new list view, so the wait
        // compares adapters.
        AppHost.await(() -> list.getAdapter() != tracks ? list : null);
        // 7 releases have an r in their titles, the newest first.
        assertEquals("Northbound", SearchSteps.rows(list, R.id.tvTitle).get(0));
        // Seven releases, a different count from the thirteen tracks, shows the list now holds
        // releases.
        assertEquals(7, list.getAdapter().getItemCount());
    }

    @Test
    public void aTrackGoesToThePlayerAndToTheCart() throws Exception {
        SearchSteps steps = new SearchSteps();
        steps.fullSearch("freezer");
        RecyclerView list = results(steps);
        assertEquals("Freezer Burn (Original Mix)", SearchSteps.rows(list, R.id.tvTitle).get(0));
        View row = list.getChildAt(0);

        // A tap on the row plays its track. The player's title has no "(Original Mix)" suffix,
        // unlike the row.
        row.performClick();
        assertEquals("Freezer Burn", AppHost.await(() -> steps.main.getCurrentSong()).getTitle());

        // The add button turns light once the server has put the track in the default cart.
        int inCart = steps.main.getColor(R.color.colorLightGreen);
        View add = row.findViewById(R.id.add_btn);
        // The button must not be in the in-cart colour before the tap, or the later check would
        // pass without any server call.
        assertNotEquals(inCart, ((GradientDrawable) add.getBackground()).getColor().getDefaultColor());
        add.performClick();
        // Polls the drawable's colour until the server's answer has turned the button light green.
        AppHost.await(() -> ((GradientDrawable) add.getBackground()).getColor().getDefaultColor() == inCart ? add : null);
        assertEquals(inCart, ((GradientDrawable) add.getBackground()).getColor().getDefaultColor());
    }
}
