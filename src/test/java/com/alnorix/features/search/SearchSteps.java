package com.alnorix.features.search;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alnorix.AppHost;
import com.alnorix.R;
import com.alnorix.features.featured.FeaturedFragment;
import com.alnorix.features.home.MainActivity;
import com.alnorix.features.search.adapter.SearchPagerAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

/**
 * The steps of a user who is logged in, opens the app and taps the search button on home, against
 * the stub server.
 */
public final class SearchSteps {

    public final MainActivity main;

    public SearchSteps() throws Exception {
        String serverUrl = AppHost.startServer();
        AppHost.logIn(RuntimeEnvironment.getApplication(), serverUrl, "demo", "demo1234");
        main = AppHost.startHome();
        AppHost.await(() -> shown(FeaturedFragment.class)).getView().findViewById(R.id.toolbar_search).performClick();
        AppHost.await(() -> shown(SearchFragment.class));
    }

    /**
     * The fragment on screen, when it is of that type and has its view.
     */
    public <T extends Fragment> T shown(Class<T> type) {
        Fragment fragment = main.getSupportFragmentManager().findFragmentById(R.id.fragment_frame);
        return type.isInstance(fragment) && fragment.getView() != null ? type.cast(fragment) : null;
    }

    public View searchView() {
        return AppHost.await(() -> shown(SearchFragment.class)).getView();
    }

    public static void selectTab(TabLayout tabs, String name) {
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (tabs.getTabAt(i).getText().toString().equals(name)) {
                tabs.getTabAt(i).select();
            }
        }
    }

    /**
     * Picks the search page's tab of that name, types the text and returns that tab's list.
     */
    public RecyclerView type(String tab, String text) {
        View search = searchView();
        selectTab(search.findViewById(R.id.search_list_tab_layout), tab);
        ViewPager pager = search.findViewById(R.id.search_list_viewpager);
        View page = ((SearchPagerAdapter) pager.getAdapter()).getCurrentFragment().getView();
        EditText field = search.findViewById(R.id.edt_search);
        AppHost.awaitWatcher(field);
        field.setText(text);
        return page.findViewById(R.id.search_recycle_view);
    }

    /**
     * Types the text and presses the keyboard's search key.
     */
    public void fullSearch(String text) {
        EditText field = searchView().findViewById(R.id.edt_search);
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * The texts of that view in the list's rows, once it shows rows.
     */
    public static List<String> rows(RecyclerView list, int textId) {
        return AppHost.await(() -> {
            if (list.getVisibility() != View.VISIBLE || list.getChildCount() == 0) {
                return null;
            }
            List<String> texts = new ArrayList<>();
            for (int i = 0; i < list.getChildCount(); i++) {
                texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
            }
            return texts;
        });
    }
}
