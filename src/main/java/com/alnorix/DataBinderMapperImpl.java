/*
 * Maps each Android layout resource id to the binding class for that layout, and maps each layout
 * tag string back to its layout id. A binding request goes through two steps. First,
 * INTERNAL_LAYOUT_ID_LOOKUP turns the layout resource id into a small local id. Then a switch on
 * that local id checks the root view's tag and builds the matching binding. getLayoutId does the
 * reverse lookup through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. All
 * tables are static and are filled once in static initializers, so instances hold no state of
 * their own.
 */
package com.alnorix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnorix.R;
import com.alnorix.databinding.ActivityCountrySelectBindingImpl;
import com.alnorix.databinding.ActivityLoginBindingImpl;
import com.alnorix.databinding.ActivityMainBindingImpl;
import com.alnorix.databinding.ActivitySignupBindingImpl;
import com.alnorix.databinding.ActivitySplashScreenBindingImpl;
import com.alnorix.databinding.BackableToolbarBindingImpl;
import com.alnorix.databinding.ContentMainBindingImpl;
import com.alnorix.databinding.DialogAddNewCartBindingImpl;
import com.alnorix.databinding.DialogCartOptionsBindingImpl;
import com.alnorix.databinding.DialogErrorMessageBindingImpl;
import com.alnorix.databinding.DialogLoadingBindingImpl;
import com.alnorix.databinding.DjChartFragmentBindingImpl;
import com.alnorix.databinding.FeaturedFragmentBindingImpl;
import com.alnorix.databinding.FragmentArtistLabelBindingImpl;
import com.alnorix.databinding.FragmentCartDetailsBindingImpl;
import com.alnorix.databinding.FragmentGenreListingBindingImpl;
import com.alnorix.databinding.FragmentItemArtistLabelBindingImpl;
import com.alnorix.databinding.FragmentItemDjChartBindingImpl;
import com.alnorix.databinding.FragmentPlaylistBindingImpl;
import com.alnorix.databinding.FragmentReleaselistBindingImpl;
import com.alnorix.databinding.FragmentSearchBindingImpl;
import com.alnorix.databinding.FragmentSearchItemBindingImpl;
import com.alnorix.databinding.FragmentTrackListBindingImpl;
import com.alnorix.databinding.GenresFragmentBindingImpl;
import com.alnorix.databinding.ItemArtistLabelRecycleViewBindingImpl;
import com.alnorix.databinding.ItemAudioFormatRecycleViewBindingImpl;
import com.alnorix.databinding.ItemCartBindingImpl;
import com.alnorix.databinding.ItemCartDetailsRecycleViewBindingImpl;
import com.alnorix.databinding.ItemCartRecycleViewBindingImpl;
import com.alnorix.databinding.ItemDjRecycleViewBindingImpl;
import com.alnorix.databinding.ItemFeaturedBannerBindingImpl;
import com.alnorix.databinding.ItemFeaturesRecycleViewBindingImpl;
import com.alnorix.databinding.ItemMusicPlayerBindingImpl;
import com.alnorix.databinding.ItemPlaylistBindingImpl;
import com.alnorix.databinding.ItemProgressbarBindingImpl;
import com.alnorix.databinding.ItemReleaseListBindingImpl;
import com.alnorix.databinding.ItemReleaseSlideUpBindingImpl;
import com.alnorix.databinding.ItemSearchArtistBindingImpl;
import com.alnorix.databinding.ItemSelectCartRecycleViewBindingImpl;
import com.alnorix.databinding.ItemSelectCountryBindingImpl;
import com.alnorix.databinding.ItemTopFragmentBindingImpl;
import com.alnorix.databinding.ItemTopRecycleViewBindingImpl;
import com.alnorix.databinding.LayoutBottomSheetBindingImpl;
import com.alnorix.databinding.LayoutMainSlideupBindingImpl;
import com.alnorix.databinding.LayoutMusicPlayerBindingImpl;
import com.alnorix.databinding.LayoutSelectCartBindingImpl;
import com.alnorix.databinding.LayoutSlidingPanelBindingImpl;
import com.alnorix.databinding.LayoutSlidingUpBottomViewBindingImpl;
import com.alnorix.databinding.LayoutSlidingUpTopViewBindingImpl;
import com.alnorix.databinding.MainMenuFragmentBindingImpl;
import com.alnorix.databinding.ReleaseBundleSlideUpBindingImpl;
import com.alnorix.databinding.SettingsFragmentBindingImpl;
import com.alnorix.databinding.TopFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Tables and lookups for 53 layouts. Adding a layout means changing four places that must agree: a
 * new LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view
 * getDataBinder, and a tag entry in InnerLayoutIdLookup. If any one is missing, that layout either
 * returns null or throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 53 with no gaps or repeats, and each must stay positive.
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as "not a layout of
   * this module", so a constant of 0 would make its layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYCOUNTRYSELECT = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYSIGNUP = 4;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 5;

  private static final int LAYOUT_BACKABLETOOLBAR = 6;

  private static final int LAYOUT_CONTENTMAIN = 7;

  private static final int LAYOUT_DIALOGADDNEWCART = 8;

  private static final int LAYOUT_DIALOGCARTOPTIONS = 9;

  private static final int LAYOUT_DIALOGERRORMESSAGE = 10;

  private static final int LAYOUT_DIALOGLOADING = 11;

  private static final int LAYOUT_DJCHARTFRAGMENT = 12;

  private static final int LAYOUT_FEATUREDFRAGMENT = 13;

  private static final int LAYOUT_FRAGMENTARTISTLABEL = 14;

  private static final int LAYOUT_FRAGMENTCARTDETAILS = 15;

  private static final int LAYOUT_FRAGMENTGENRELISTING = 16;

  private static final int LAYOUT_FRAGMENTITEMARTISTLABEL = 17;

  private static final int LAYOUT_FRAGMENTITEMDJCHART = 18;

  private static final int LAYOUT_FRAGMENTPLAYLIST = 19;

  private static final int LAYOUT_FRAGMENTRELEASELIST = 20;

  private static final int LAYOUT_FRAGMENTSEARCH = 21;

  private static final int LAYOUT_FRAGMENTSEARCHITEM = 22;

  private static final int LAYOUT_FRAGMENTTRACKLIST = 23;

  private static final int LAYOUT_GENRESFRAGMENT = 24;

  private static final int LAYOUT_ITEMARTISTLABELRECYCLEVIEW = 25;

  private static final int LAYOUT_ITEMAUDIOFORMATRECYCLEVIEW = 26;

  private static final int LAYOUT_ITEMCART = 27;

  private static final int LAYOUT_ITEMCARTDETAILSRECYCLEVIEW = 28;

  private static final int LAYOUT_ITEMCARTRECYCLEVIEW = 29;

  private static final int LAYOUT_ITEMDJRECYCLEVIEW = 30;

  private static final int LAYOUT_ITEMFEATUREDBANNER = 31;

  private static final int LAYOUT_ITEMFEATURESRECYCLEVIEW = 32;

  private static final int LAYOUT_ITEMMUSICPLAYER = 33;

  private static final int LAYOUT_ITEMPLAYLIST = 34;

  private static final int LAYOUT_ITEMPROGRESSBAR = 35;

  private static final int LAYOUT_ITEMRELEASELIST = 36;

  private static final int LAYOUT_ITEMRELEASESLIDEUP = 37;

  private static final int LAYOUT_ITEMSEARCHARTIST = 38;

  private static final int LAYOUT_ITEMSELECTCARTRECYCLEVIEW = 39;

  private static final int LAYOUT_ITEMSELECTCOUNTRY = 40;

  private static final int LAYOUT_ITEMTOPFRAGMENT = 41;

  private static final int LAYOUT_ITEMTOPRECYCLEVIEW = 42;

  private static final int LAYOUT_LAYOUTBOTTOMSHEET = 43;

  private static final int LAYOUT_LAYOUTMAINSLIDEUP = 44;

  private static final int LAYOUT_LAYOUTMUSICPLAYER = 45;

  private static final int LAYOUT_LAYOUTSELECTCART = 46;

  private static final int LAYOUT_LAYOUTSLIDINGPANEL = 47;

  private static final int LAYOUT_LAYOUTSLIDINGUPBOTTOMVIEW = 48;

  private static final int LAYOUT_LAYOUTSLIDINGUPTOPVIEW = 49;

  private static final int LAYOUT_MAINMENUFRAGMENT = 50;

  private static final int LAYOUT_RELEASEBUNDLESLIDEUP = 51;

  private static final int LAYOUT_SETTINGSFRAGMENT = 52;

  /**
   * The highest local id, 53, equals the entry count and the capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP. A new layout would take 54.
   */
  private static final int LAYOUT_TOPFRAGMENT = 53;

  /**
   * Keys are the R.layout resource ids, which are large, scattered ints. Values are the dense
   * local ids above. SparseIntArray keeps its keys sorted and finds them by binary search. The
   * initial capacity of 53 holds every entry put below without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(53);

  static {
    // Each put pairs one R.layout id with its local constant. If a resource id were put twice, the
    // later put would replace the earlier one, so the pairs must stay one-to-one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country_select, LAYOUT_ACTIVITYCOUNTRYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signup, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.backable_toolbar, LAYOUT_BACKABLETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_main, LAYOUT_CONTENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_new_cart, LAYOUT_DIALOGADDNEWCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cart_options, LAYOUT_DIALOGCARTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_error_message, LAYOUT_DIALOGERRORMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dj_chart_fragment, LAYOUT_DJCHARTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.featured_fragment, LAYOUT_FEATUREDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_artist_label, LAYOUT_FRAGMENTARTISTLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart_details, LAYOUT_FRAGMENTCARTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_genre_listing, LAYOUT_FRAGMENTGENRELISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_artist_label, LAYOUT_FRAGMENTITEMARTISTLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_dj_chart, LAYOUT_FRAGMENTITEMDJCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playlist, LAYOUT_FRAGMENTPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_releaselist, LAYOUT_FRAGMENTRELEASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_item, LAYOUT_FRAGMENTSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_track_list, LAYOUT_FRAGMENTTRACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.genres_fragment, LAYOUT_GENRESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_artist_label_recycle_view, LAYOUT_ITEMARTISTLABELRECYCLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_format_recycle_view, LAYOUT_ITEMAUDIOFORMATRECYCLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart, LAYOUT_ITEMCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart_details_recycle_view, LAYOUT_ITEMCARTDETAILSRECYCLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart_recycle_view, LAYOUT_ITEMCARTRECYCLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dj_recycle_view, LAYOUT_ITEMDJRECYCLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_featured_banner, LAYOUT_ITEMFEATUREDBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_features_recycle_view, LAYOUT_ITEMFEATURESRECYCLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music_player, LAYOUT_ITEMMUSICPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_playlist, LAYOUT_ITEMPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_progressbar, LAYOUT_ITEMPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_release_list, LAYOUT_ITEMRELEASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_release_slide_up, LAYOUT_ITEMRELEASESLIDEUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_artist, LAYOUT_ITEMSEARCHARTIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_cart_recycle_view, LAYOUT_ITEMSELECTCARTRECYCLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_country, LAYOUT_ITEMSELECTCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_fragment, LAYOUT_ITEMTOPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_recycle_view, LAYOUT_ITEMTOPRECYCLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet, LAYOUT_LAYOUTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_slideup, LAYOUT_LAYOUTMAINSLIDEUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_music_player, LAYOUT_LAYOUTMUSICPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_select_cart, LAYOUT_LAYOUTSELECTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sliding_panel, LAYOUT_LAYOUTSLIDINGPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sliding_up_bottom_view, LAYOUT_LAYOUTSLIDINGUPBOTTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sliding_up_top_view, LAYOUT_LAYOUTSLIDINGUPTOPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_menu_fragment, LAYOUT_MAINMENUFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.release_bundle_slide_up, LAYOUT_RELEASEBUNDLESLIDEUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_fragment, LAYOUT_SETTINGSFRAGMENT);
    // Last of the 53 puts. The static block runs once, when the class is first initialized, before
    // any getDataBinder call can read the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_fragment, LAYOUT_TOPFRAGMENT);
  }

  /**
   * Builds the binding for one inflated root view. It returns null when layoutId is not a layout
   * of this module. It throws when the layout is known but the view's tag is missing or does not
   * match that layout's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that was never put returns SparseIntArray's default of 0. For example,
    // R.layout.item_cart returns 27, and an id from another module returns 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts that are not ours skip straight to the final return null. The view's tag is never
    // read, so an untagged view from another module does not throw here.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is checked. The switch compares this one value against the
      // expected string for the layout.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag cannot be checked, so this fails with a plain
        // RuntimeException rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one fixed string and either returns a new binding or
      // throws. No case falls through to the next one, so a matched case never reaches the final
      // return null.
      switch(localizedLayoutId) {
        // Worked case: a layoutId of R.layout.activity_country_select looks up to 1, lands here,
        // and needs the tag "layout/activity_country_select_0" to build
        // ActivityCountrySelectBindingImpl.
        case  LAYOUT_ACTIVITYCOUNTRYSELECT: {
          // The string literal is the receiver of equals, so a tag of any other type, such as an
          // Integer, simply gives false and goes to the throw below instead of causing a
          // ClassCastException.
          if ("layout/activity_country_select_0".equals(tag)) {
            return new ActivityCountrySelectBindingImpl(component, view);
          }
          // A wrong tag is reported with the layout name and the tag actually received, so the
          // message shows which view was passed in for which layout id.
          throw new IllegalArgumentException("The tag for activity_country_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_signup_0".equals(tag)) {
            return new ActivitySignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHSCREEN: {
          if ("layout/activity_splash_screen_0".equals(tag)) {
            return new ActivitySplashScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_BACKABLETOOLBAR: {
          if ("layout/backable_toolbar_0".equals(tag)) {
            return new BackableToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for backable_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTMAIN: {
          if ("layout/content_main_0".equals(tag)) {
            return new ContentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDNEWCART: {
          if ("layout/dialog_add_new_cart_0".equals(tag)) {
            return new DialogAddNewCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_new_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCARTOPTIONS: {
          if ("layout/dialog_cart_options_0".equals(tag)) {
            return new DialogCartOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cart_options is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGERRORMESSAGE: {
          if ("layout/dialog_error_message_0".equals(tag)) {
            return new DialogErrorMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_error_message is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DJCHARTFRAGMENT: {
          if ("layout/dj_chart_fragment_0".equals(tag)) {
            return new DjChartFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dj_chart_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATUREDFRAGMENT: {
          if ("layout/featured_fragment_0".equals(tag)) {
            return new FeaturedFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for featured_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTISTLABEL: {
          if ("layout/fragment_artist_label_0".equals(tag)) {
            return new FragmentArtistLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_artist_label is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARTDETAILS: {
          if ("layout/fragment_cart_details_0".equals(tag)) {
            return new FragmentCartDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cart_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGENRELISTING: {
          if ("layout/fragment_genre_listing_0".equals(tag)) {
            return new FragmentGenreListingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_genre_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTITEMARTISTLABEL: {
          if ("layout/fragment_item_artist_label_0".equals(tag)) {
            return new FragmentItemArtistLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_item_artist_label is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTITEMDJCHART: {
          if ("layout/fragment_item_dj_chart_0".equals(tag)) {
            return new FragmentItemDjChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_item_dj_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYLIST: {
          if ("layout/fragment_playlist_0".equals(tag)) {
            return new FragmentPlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRELEASELIST: {
          if ("layout/fragment_releaselist_0".equals(tag)) {
            return new FragmentReleaselistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_releaselist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHITEM: {
          if ("layout/fragment_search_item_0".equals(tag)) {
            return new FragmentSearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRACKLIST: {
          if ("layout/fragment_track_list_0".equals(tag)) {
            return new FragmentTrackListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_track_list is invalid. Received: " + tag);
        }
        case  LAYOUT_GENRESFRAGMENT: {
          if ("layout/genres_fragment_0".equals(tag)) {
            return new GenresFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for genres_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTISTLABELRECYCLEVIEW: {
          if ("layout/item_artist_label_recycle_view_0".equals(tag)) {
            return new ItemArtistLabelRecycleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_artist_label_recycle_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUDIOFORMATRECYCLEVIEW: {
          if ("layout/item_audio_format_recycle_view_0".equals(tag)) {
            return new ItemAudioFormatRecycleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audio_format_recycle_view is invalid. Received: " + tag);
        }
        // Worked case: getDataBinder(component, view, R.layout.item_cart) gives local id 27. With
        // the tag "layout/item_cart_0" it returns an ItemCartBindingImpl. With the tag
        // "layout/item_playlist_0" it throws "The tag for item_cart is invalid. Received:
        // layout/item_playlist_0".
        case  LAYOUT_ITEMCART: {
          if ("layout/item_cart_0".equals(tag)) {
            return new ItemCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARTDETAILSRECYCLEVIEW: {
          if ("layout/item_cart_details_recycle_view_0".equals(tag)) {
            return new ItemCartDetailsRecycleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cart_details_recycle_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARTRECYCLEVIEW: {
          if ("layout/item_cart_recycle_view_0".equals(tag)) {
            return new ItemCartRecycleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cart_recycle_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDJRECYCLEVIEW: {
          if ("layout/item_dj_recycle_view_0".equals(tag)) {
            return new ItemDjRecycleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dj_recycle_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEATUREDBANNER: {
          if ("layout/item_featured_banner_0".equals(tag)) {
            return new ItemFeaturedBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_featured_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEATURESRECYCLEVIEW: {
          if ("layout/item_features_recycle_view_0".equals(tag)) {
            return new ItemFeaturesRecycleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_features_recycle_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMUSICPLAYER: {
          if ("layout/item_music_player_0".equals(tag)) {
            return new ItemMusicPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_music_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYLIST: {
          if ("layout/item_playlist_0".equals(tag)) {
            return new ItemPlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROGRESSBAR: {
          if ("layout/item_progressbar_0".equals(tag)) {
            return new ItemProgressbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_progressbar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRELEASELIST: {
          if ("layout/item_release_list_0".equals(tag)) {
            return new ItemReleaseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_release_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRELEASESLIDEUP: {
          if ("layout/item_release_slide_up_0".equals(tag)) {
            return new ItemReleaseSlideUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_release_slide_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHARTIST: {
          if ("layout/item_search_artist_0".equals(tag)) {
            return new ItemSearchArtistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_artist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTCARTRECYCLEVIEW: {
          if ("layout/item_select_cart_recycle_view_0".equals(tag)) {
            return new ItemSelectCartRecycleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_cart_recycle_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTCOUNTRY: {
          if ("layout/item_select_country_0".equals(tag)) {
            return new ItemSelectCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_country is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPFRAGMENT: {
          if ("layout/item_top_fragment_0".equals(tag)) {
            return new ItemTopFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPRECYCLEVIEW: {
          if ("layout/item_top_recycle_view_0".equals(tag)) {
            return new ItemTopRecycleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_recycle_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMSHEET: {
          if ("layout/layout_bottom_sheet_0".equals(tag)) {
            return new LayoutBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMAINSLIDEUP: {
          if ("layout/layout_main_slideup_0".equals(tag)) {
            return new LayoutMainSlideupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_main_slideup is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMUSICPLAYER: {
          if ("layout/layout_music_player_0".equals(tag)) {
            return new LayoutMusicPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_music_player is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELECTCART: {
          if ("layout/layout_select_cart_0".equals(tag)) {
            return new LayoutSelectCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_select_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSLIDINGPANEL: {
          if ("layout/layout_sliding_panel_0".equals(tag)) {
            return new LayoutSlidingPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sliding_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSLIDINGUPBOTTOMVIEW: {
          if ("layout/layout_sliding_up_bottom_view_0".equals(tag)) {
            return new LayoutSlidingUpBottomViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sliding_up_bottom_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSLIDINGUPTOPVIEW: {
          if ("layout/layout_sliding_up_top_view_0".equals(tag)) {
            return new LayoutSlidingUpTopViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sliding_up_top_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINMENUFRAGMENT: {
          if ("layout/main_menu_fragment_0".equals(tag)) {
            return new MainMenuFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_menu_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RELEASEBUNDLESLIDEUP: {
          if ("layout/release_bundle_slide_up_0".equals(tag)) {
            return new ReleaseBundleSlideUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for release_bundle_slide_up is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSFRAGMENT: {
          if ("layout/settings_fragment_0".equals(tag)) {
            return new SettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_fragment is invalid. Received: " + tag);
        }
        // Last case, for local id 53. Its tag string must match the "layout/top_fragment_0" key in
        // InnerLayoutIdLookup so that getLayoutId and this method agree.
        case  LAYOUT_TOPFRAGMENT: {
          if ("layout/top_fragment_0".equals(tag)) {
            return new TopFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, because every case inside the switch either
    // returns or throws. So null here always means "layout not handled by this mapper".
    return null;
  }

  /**
   * Overload for a layout whose binding covers several root views. It uses the same local-id
   * lookup and tag rules as the single-view method, and the tag is read only from the first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before anything else runs. This check is what makes the
    // views[0] read below safe from an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same 0-for-missing rule as the single-view method: a resource id that was never put gives 0
    // and skips to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] supplies the tag. Tags on the other views in the array are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same failure as the single-view path: a known layout whose first view has no tag throws
        // rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no case labels. For a known layout with a tagged first view, control
      // passes through it and reaches return null, so no binding is built from a view array.
      switch(localizedLayoutId) {
      }
    }
    // Reached for an unknown layout id, and also, as noted above, for every known layout whose
    // first view has a tag.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id. It returns 0 when the tag is
   * null or not one of the 53 keys, which is the same 0 sentinel used as a missing value
   * elsewhere.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // The null check comes first, so a null tag returns 0 rather than being passed to the
      // HashMap.
      return 0;
    }
    // Touching InnerLayoutIdLookup here first makes Java run its static initializer. The 53-entry
    // map is therefore built on the first getLayoutId call, not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer. It is turned into 0 before unboxing, because unboxing
    // null would throw NullPointerException. For example, "layout/top_fragment_0" returns
    // R.layout.top_fragment, while "layout/top_fragment_1" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric binding-property id to its name through InnerBrLookup. The map holds only id 0,
   * named "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key. So 0 gives "_all", and any other id, for
    // example 5, gives null, which is returned unchanged to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers for the data binding runtime to consult alongside this one. Here that is
   * a single mapper from the androidx.databinding base adapters library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is made on each call. Nothing is cached in this class, so repeated calls
    // return separate lists holding separate mapper objects.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the property-id-to-name table in a nested class. Like InnerLayoutIdLookup, it is
   * initialized only the first time convertBrIdToString reads sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // The one entry, id 0, maps to "_all".
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout-id table behind getLayoutId. Each key must be identical to the tag literal
   * checked in the matching switch case, or a tag accepted by getLayoutId would then be rejected
   * by getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings; values are R.layout ids, autoboxed to Integer. The 53 passed in
     * is only a starting capacity, and the HashMap grows as needed while the 53 entries are put.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(53);

    static {
      // Each entry is the inverse of one INTERNAL_LAYOUT_ID_LOOKUP pair. Here
      // "layout/activity_country_select_0" leads back to R.layout.activity_country_select, which
      // INTERNAL_LAYOUT_ID_LOOKUP turns into local id 1.
      sKeys.put("layout/activity_country_select_0", com.alnorix.R.layout.activity_country_select);
      sKeys.put("layout/activity_login_0", com.alnorix.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.alnorix.R.layout.activity_main);
      sKeys.put("layout/activity_signup_0", com.alnorix.R.layout.activity_signup);
      sKeys.put("layout/activity_splash_screen_0", com.alnorix.R.layout.activity_splash_screen);
      sKeys.put("layout/backable_toolbar_0", com.alnorix.R.layout.backable_toolbar);
      sKeys.put("layout/content_main_0", com.alnorix.R.layout.content_main);
      sKeys.put("layout/dialog_add_new_cart_0", com.alnorix.R.layout.dialog_add_new_cart);
      sKeys.put("layout/dialog_cart_options_0", com.alnorix.R.layout.dialog_cart_options);
      sKeys.put("layout/dialog_error_message_0", com.alnorix.R.layout.dialog_error_message);
      sKeys.put("layout/dialog_loading_0", com.alnorix.R.layout.dialog_loading);
      sKeys.put("layout/dj_chart_fragment_0", com.alnorix.R.layout.dj_chart_fragment);
      sKeys.put("layout/featured_fragment_0", com.alnorix.R.layout.featured_fragment);
      sKeys.put("layout/fragment_artist_label_0", com.alnorix.R.layout.fragment_artist_label);
      sKeys.put("layout/fragment_cart_details_0", com.alnorix.R.layout.fragment_cart_details);
      sKeys.put("layout/fragment_genre_listing_0", com.alnorix.R.layout.fragment_genre_listing);
      sKeys.put("layout/fragment_item_artist_label_0", com.alnorix.R.layout.fragment_item_artist_label);
      sKeys.put("layout/fragment_item_dj_chart_0", com.alnorix.R.layout.fragment_item_dj_chart);
      sKeys.put("layout/fragment_playlist_0", com.alnorix.R.layout.fragment_playlist);
      sKeys.put("layout/fragment_releaselist_0", com.alnorix.R.layout.fragment_releaselist);
      sKeys.put("layout/fragment_search_0", com.alnorix.R.layout.fragment_search);
      sKeys.put("layout/fragment_search_item_0", com.alnorix.R.layout.fragment_search_item);
      sKeys.put("layout/fragment_track_list_0", com.alnorix.R.layout.fragment_track_list);
      sKeys.put("layout/genres_fragment_0", com.alnorix.R.layout.genres_fragment);
      sKeys.put("layout/item_artist_label_recycle_view_0", com.alnorix.R.layout.item_artist_label_recycle_view);
      sKeys.put("layout/item_audio_format_recycle_view_0", com.alnorix.R.layout.item_audio_format_recycle_view);
      sKeys.put("layout/item_cart_0", com.alnorix.R.layout.item_cart);
      sKeys.put("layout/item_cart_details_recycle_view_0", com.alnorix.R.layout.item_cart_details_recycle_view);
      sKeys.put("layout/item_cart_recycle_view_0", com.alnorix.R.layout.item_cart_recycle_view);
      sKeys.put("layout/item_dj_recycle_view_0", com.alnorix.R.layout.item_dj_recycle_view);
      sKeys.put("layout/item_featured_banner_0", com.alnorix.R.layout.item_featured_banner);
      sKeys.put("layout/item_features_recycle_view_0", com.alnorix.R.layout.item_features_recycle_view);
      sKeys.put("layout/item_music_player_0", com.alnorix.R.layout.item_music_player);
      sKeys.put("layout/item_playlist_0", com.alnorix.R.layout.item_playlist);
      sKeys.put("layout/item_progressbar_0", com.alnorix.R.layout.item_progressbar);
      sKeys.put("layout/item_release_list_0", com.alnorix.R.layout.item_release_list);
      sKeys.put("layout/item_release_slide_up_0", com.alnorix.R.layout.item_release_slide_up);
      sKeys.put("layout/item_search_artist_0", com.alnorix.R.layout.item_search_artist);
      sKeys.put("layout/item_select_cart_recycle_view_0", com.alnorix.R.layout.item_select_cart_recycle_view);
      sKeys.put("layout/item_select_country_0", com.alnorix.R.layout.item_select_country);
      sKeys.put("layout/item_top_fragment_0", com.alnorix.R.layout.item_top_fragment);
      sKeys.put("layout/item_top_recycle_view_0", com.alnorix.R.layout.item_top_recycle_view);
      sKeys.put("layout/layout_bottom_sheet_0", com.alnorix.R.layout.layout_bottom_sheet);
      sKeys.put("layout/layout_main_slideup_0", com.alnorix.R.layout.layout_main_slideup);
      sKeys.put("layout/layout_music_player_0", com.alnorix.R.layout.layout_music_player);
      sKeys.put("layout/layout_select_cart_0", com.alnorix.R.layout.layout_select_cart);
      sKeys.put("layout/layout_sliding_panel_0", com.alnorix.R.layout.layout_sliding_panel);
      sKeys.put("layout/layout_sliding_up_bottom_view_0", com.alnorix.R.layout.layout_sliding_up_bottom_view);
      sKeys.put("layout/layout_sliding_up_top_view_0", com.alnorix.R.layout.layout_sliding_up_top_view);
      sKeys.put("layout/main_menu_fragment_0", com.alnorix.R.layout.main_menu_fragment);
      sKeys.put("layout/release_bundle_slide_up_0", com.alnorix.R.layout.release_bundle_slide_up);
      sKeys.put("layout/settings_fragment_0", com.alnorix.R.layout.settings_fragment);
      // Last entry. If a key were put twice, the later value would replace the earlier one, so
      // every tag string here must stay unique, as the 53 shown are.
      sKeys.put("layout/top_fragment_0", com.alnorix.R.layout.top_fragment);
    }
  }
}
