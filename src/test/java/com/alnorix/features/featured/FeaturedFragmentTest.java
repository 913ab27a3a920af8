/*
 * Tests the featured page of home, opened as on a start after an earlier login: openHome logs in,
 * runs the splash screen and builds MainActivity from the intent the splash starts. The lists,
 * banner count and scab urls are compared with the featured data read from InitialUserDataStore,
 * not with fixed numbers. Release and track titles come from the server's fixed data. The main
 * looper is advanced by set amounts so that delayed tasks, such as banner turns, run before the
 * checks.
 */
package com.alnorix.features.featured;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alnorix.AppHost;
import com.alnorix.R;
import com.alnorix.features.authentication.model.Featured;
import com.alnorix.features.authentication.model.Scab;
import com.alnorix.features.dataStore.InitialUserDataStore;
import com.alnorix.features.home.MainActivity;
import com.alnorix.features.splash.SplashScreenActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FeaturedFragmentTest {

    private static String serverUrl;

    @BeforeClass
    public static void startServer() throws Exception {
        serverUrl = AppHost.startServer();
    }

    @Test
    public void showsTheListsAndBannersThatInitializeSentAndATapOpensTheList() throws Exception {
        MainActivity home = openHome();
        // The expected values are read from the store after home has opened.
        Featured featured = new InitialUserDataStore(home).getInitialUserDataFromFile().getFeatured();
        View frame = home.findViewById(R.id.fragment_frame);

        RecyclerView lists = frame.findViewById(R.id.feature_link_recycle_view);
        // There must be one laid-out row for each featured list.
        assertEquals(featured.getLists().size(), lists.getChildCount());
        assertEquals(featured.getLists().get(1).getName(),
                ((TextView) lists.getChildAt(1).findViewById(R.id.feature_name_tv)).getText().toString());
        assertEquals(featured.getBanners().size(), ((ViewPager) frame.findViewById(R.id.banner_view_pager)).getAdapter().getCount());
        // Advances the main looper by 100 ms so that tasks posted with a delay up to that length
        // have run before the scab tags are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(featured.getScabs().get(0).getUrl(), ((Scab) frame.findViewById(R.id.scab_one_img).getTag()).getUrl());
        assertEquals(featured.getScabs().get(1).getUrl(), ((Scab) frame.findViewById(R.id.scab_two_img).getTag()).getUrl());

        // Tapping the second list opens its release listing, whose title must equal that list's
        // name.
        lists.getChildAt(1).performClick();
        RecyclerView releases = AppHost.await(() -> {
            RecyclerView list = home.findViewById(R.id.rl_release_list);
            return list != null && list.getChildCount() > 0 ? list : null;
        });
        assertEquals(featured.getLists().get(1).getName(), ((TextView) home.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("Harbour Lights", ((TextView) releases.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void aBannerOpensItsReleaseWithItsTracks() throws Exception {
        MainActivity home = openHome();
        ViewPager banners = home.findViewById(R.id.banner_view_pager);

        // The first banner page opens its release, "Northbound", in the slide-up panel with its
        // two tracks.
        banners.getChildAt(0).performClick();

        View slideUp = home.findViewById(R.id.include_sliding_panel_childtwo);
        RecyclerView tracks = AppHost.await(() -> {
            RecyclerView list = slideUp.findViewById(R.id.slideup_recycleview);
            return list.getChildCount() > 0 ? list : null;
        });
        assertEquals("Northbound", ((TextView) slideUp.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(2, tracks.getChildCount());
        assertEquals("Aurora Line (Original Mix)", ((TextView) tracks.getChildAt(1).findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void theBannersTurnAgainWhenHomeComesBack() throws Exception {
        AppHost.logIn(RuntimeEnvironment.getApplication(), serverUrl, "demo", "demo1234");
        // The controller is kept, not just the activity, so the test can pause and resume home
        // later.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class,
                AppHost.nextScreen(Robolectric.buildActivity(SplashScreenActivity.class).setup().get())).setup();
        ViewPager banners = home.get().findViewById(R.id.banner_view_pager);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // After 100 ms the pager is still on its first banner.
        assertEquals(0, banners.getCurrentItem());

        // After the pause and resume, 200 ms more on the looper are expected to move the pager to
        // the second banner.
        home.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(1, banners.getCurrentItem());
    }

    /** Home as the app opens it for a user who logged in before: splash, then MainActivity. */
    private static MainActivity openHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Logging in before the splash screen is built lets the splash move on to home.
        AppHost.logIn(app, serverUrl, "demo", "demo1234");
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        return Robolectric.buildActivity(MainActivity.class, AppHost.nextScreen(splash)).setup().get();
    }
}
