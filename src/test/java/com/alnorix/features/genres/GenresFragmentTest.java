/*
 * Tests the Genres tab against the shared server. Before each test, openGenres logs in as demo,
 * opens home, taps the bottom navigation entry at index 2 and waits for genre rows. The genre
 * names and count are compared with the genres that InitialUserDataStore holds. openLastGenre
 * opens the last laid-out genre, whose listing has a second page; the tests check its paging and
 * adding a track to the default cart.
 */
package com.alnorix.features.genres;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.AppHost;
import com.alnorix.R;
import com.alnorix.features.authentication.model.Genre;
import com.alnorix.features.commonModel.DataItem;
import com.alnorix.features.dataStore.InitialUserDataStore;
import com.alnorix.features.genrePage.adapter.GenreListingAdapter;
import com.alnorix.features.home.MainActivity;

import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GenresFragmentTest {

    private static String serverUrl;
    private MainActivity main;
    private RecyclerView genres;

    @BeforeClass
    public static void startServer() throws Exception {
        serverUrl = AppHost.startServer();
    }

    /** Home, logged in, then the Genres tab. */
    @Before
    public void openGenres() throws Exception {
        AppHost.logIn(RuntimeEnvironment.getApplication(), serverUrl, "demo", "demo1234");
        main = AppHost.startHome();
        ((ViewGroup) main.findViewById(R.id.bottom_navigation)).getChildAt(2).performClick();
        genres = AppHost.await(() -> {
            RecyclerView view = main.findViewById(R.id.genres_recycle_view);
            return view != null && view.getChildCount() > 0 ? view : null;
        });
    }

    /** The page of the last genre, whose listing has more than one page, with its first page shown. */
    private RecyclerView openLastGenre() {
        // Taps the last laid-out row, and the title check below expects it to be the last saved
        // genre.
        genres.getChildAt(genres.getChildCount() - 1).performClick();
        return AppHost.await(() -> {
            RecyclerView view = main.findViewById(R.id.genres_list_recycle_view);
            return view != null && view.getChildCount() > 0 ? view : null;
        });
    }

    @Test
    public void theGenresOfInitializeOpenTheirPagedListing() {
        List<Genre> saved = new InitialUserDataStore(main).getInitialUserDataFromFile().getGenres();
        // The adapter holds one item per saved genre.
        assertEquals(saved.size(), genres.getAdapter().getItemCount());
        assertEquals(saved.get(0).getName(), ((TextView) genres.getChildAt(0).findViewById(R.id.feature_name_tv)).getText().toString());

        RecyclerView listing = openLastGenre();
        assertEquals(saved.get(saved.size() - 1).getName(), ((TextView) main.findViewById(R.id.title_tv)).getText().toString());
        assertEquals(10, listing.getAdapter().getItemCount());
        assertEquals("Snowlight", ((TextView) listing.getChildAt(0).findViewById(R.id.title_name_tv)).getText().toString());

        // Scrolling to the tenth row loads the next page; the wait returns the count once it is
        // above 10, and 11 is expected.
        listing.scrollToPosition(9);
        assertEquals(Integer.valueOf(11), AppHost.await(() -> listing.getAdapter().getItemCount() > 10 ? listing.getAdapter().getItemCount() : null));
    }

    @Test
    public void aTrackAddedToTheDefaultCartGetsItInItsCpd() {
        RecyclerView listing = openLastGenre();
        // The test keeps the first item so it can poll that object's cpd after the tap.
        DataItem first = ((GenreListingAdapter) listing.getAdapter()).getDataItems().get(0);
        listing.getChildAt(0).findViewById(R.id.add_btn).performClick();

        // Polls until the item's cpd list has an entry, whose value is expected to be 0.
        assertEquals(Integer.valueOf(0), AppHost.await(() -> first.getCpd().isEmpty() ? null : first.getCpd().get(0).value));
    }
}
