/*
 * Declares the typed view fields of the genre listing layout and the static entry points that
 * build a binding for it. Each inflate overload fills in DataBindingUtil's default component when
 * the caller gives none, and ends in inflateInternal with fragment_genre_listing. bind wraps a
 * view that has already been inflated. A concrete subclass fills every field through the protected
 * constructor. The two included layouts appear as their own binding types, not as plain views.
 */
package com.alnorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.alnorix.R;
import com.alnorix.shared.widget.UITextView;

public abstract class FragmentGenreListingBinding extends ViewDataBinding {
  @NonNull
  public final UITextView addCartBtn;

  /**
   * Binding of the included toolbar layout; the toolbar's views are reached through it, not
   * through this class.
   */
  @NonNull
  public final BackableToolbarBinding backableToolbar;

  @NonNull
  public final LinearLayout bannerScabLayout;

  @NonNull
  public final LinearLayout bannerScabView;

  @NonNull
  public final ViewPager bannerViewPager;

  @NonNull
  public final FrameLayout cartImgLayout;

  @NonNull
  public final UITextView cartsTv;

  @NonNull
  public final UITextView dropUpBtn;

  @NonNull
  public final RecyclerView genresListRecycleView;

  @NonNull
  public final TabLayout genresListTablayout;

  /**
   * Binding of the included slide-up layout; its views are reached through it.
   */
  @NonNull
  public final ReleaseBundleSlideUpBinding includeSlidingPanelChildtwo;

  @NonNull
  public final ImageView scabOneImg;

  @NonNull
  public final ImageView scabTwoImg;

  @NonNull
  public final LinearLayout selectCartLayout;

  @NonNull
  public final RecyclerView selectCartRecycleView;

  /**
   * Panel container; in the subclass it also holds the slide-up include.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  /**
   * Stores each argument exactly as the subclass passes it. _localFieldCount tells the base class
   * how many observable fields the subclass tracks.
   */
  protected FragmentGenreListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UITextView addCartBtn, BackableToolbarBinding backableToolbar, LinearLayout bannerScabLayout,
      LinearLayout bannerScabView, ViewPager bannerViewPager, FrameLayout cartImgLayout,
      UITextView cartsTv, UITextView dropUpBtn, RecyclerView genresListRecycleView,
      TabLayout genresListTablayout, ReleaseBundleSlideUpBinding includeSlidingPanelChildtwo,
      ImageView scabOneImg, ImageView scabTwoImg, LinearLayout selectCartLayout,
      RecyclerView selectCartRecycleView, SlidingUpPanelLayout slidingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCartBtn = addCartBtn;
    this.backableToolbar = backableToolbar;
    this.bannerScabLayout = bannerScabLayout;
    this.bannerScabView = bannerScabView;
    this.bannerViewPager = bannerViewPager;
    this.cartImgLayout = cartImgLayout;
    this.cartsTv = cartsTv;
    this.dropUpBtn = dropUpBtn;
    this.genresListRecycleView = genresListRecycleView;
    this.genresListTablayout = genresListTablayout;
    this.includeSlidingPanelChildtwo = includeSlidingPanelChildtwo;
    this.scabOneImg = scabOneImg;
    this.scabTwoImg = scabTwoImg;
    this.selectCartLayout = selectCartLayout;
    this.selectCartRecycleView = selectCartRecycleView;
    this.slidingLayout = slidingLayout;
  }

  /**
   * Uses the default DataBindingComponent, which is null unless one was set through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static FragmentGenreListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentGenreListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Accepts the component as Object. The new root is attached to parent only when attachToParent
    // is true, and parent may be null.
    return ViewDataBinding.<FragmentGenreListingBinding>inflateInternal(inflater, R.layout.fragment_genre_listing, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentGenreListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentGenreListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attaching mean the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<FragmentGenreListingBinding>inflateInternal(inflater, R.layout.fragment_genre_listing, null, false, component);
  }

  /**
   * For a view already inflated from fragment_genre_listing, using the default component.
   */
  @NonNull
  public static FragmentGenreListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentGenreListingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding class to build for view. The cast assumes
    // view really came from this layout.
    return (FragmentGenreListingBinding)bind(component, view, R.layout.fragment_genre_listing);
  }
}
