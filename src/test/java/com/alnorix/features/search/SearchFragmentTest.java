/*
 * Checks the search page's live results. Typing fills the selected tab's list, and clearing the
 * field leaves the last results in place. Each test builds a SearchSteps, which logs in, opens
 * home and taps the search button.
 */
package com.alnorix.features.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.AppHost;
import com.alnorix.R;

import java.util.Arrays;
import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // The returned URL is not kept, because SearchSteps starts the server and logs in by
        // itself.
        AppHost.startServer();
    }

    @Test
    public void typingListsMatchingArtistsAndLabelsInTheirTabs() throws Exception {
        SearchSteps steps = new SearchSteps();

        RecyclerView artists = steps.type("Artists", "re");
        // "re" matches exactly two artists, listed in this order.
        assertEquals(Arrays.asList("Kestrel Unit", "Oren Dahl"), SearchSteps.rows(artists, R.id.tvArtistName));

        // The Labels tab has its own page and list, so "records" is read from that page, not from
        // the Artists list.
        RecyclerView labels = steps.type("Labels", "records");
        assertEquals(Collections.singletonList("Lantern Records"), SearchSteps.rows(labels, R.id.tvArtistName));
    }

    @Test
    public void anEmptyTermSendsNothing() throws Exception {
        SearchSteps steps = new SearchSteps();
        RecyclerView artists = steps.type("Artists", "theo");
        // One artist's rows on screen are needed first, so the later check has something to keep.
        assertEquals(Collections.singletonList("Theo Varga"), SearchSteps.rows(artists, R.id.tvArtistName));

        ((EditText) steps.searchView().findViewById(R.id.edt_search)).setText("");
        // Past the one second the field waits for, and the time for an answer: a search sent now
        // would be answered with no rows, and the list would give way to the no-data text.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(250);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The list, its no-data text and llDialog sit on the same page view.
        View page = (View) artists.getParent();
        assertEquals(View.VISIBLE, artists.getVisibility());
        // Neither the no-data text nor llDialog shows, so the earlier rows are still the page's
        // content.
        assertEquals(View.GONE, page.findViewById(R.id.no_data_tv).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.llDialog).getVisibility());
    }
}
