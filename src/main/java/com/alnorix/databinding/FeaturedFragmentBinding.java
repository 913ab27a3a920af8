/*
 * Exposes the views of the featured_fragment layout as typed final fields and offers static
 * methods that either inflate that layout or attach to a view already inflated from it. Each
 * method without a component argument fetches DataBindingUtil's default component and passes it to
 * the overload that takes one. That overload hands R.layout.featured_fragment to the
 * ViewDataBinding helpers and returns the resulting subclass instance, whose constructor fills
 * every field. The slide-up panel is held as its own ReleaseBundleSlideUpBinding rather than as a
 * plain view, so its views are reached through that binding and its bindings run together with
 * this one.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.alnorix.R;
import com.alnorix.shared.widget.UITextView;

public abstract class FeaturedFragmentBinding extends ViewDataBinding {
  @NonNull
  public final UITextView addCartBtn;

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
  public final RecyclerView featureLinkRecycleView;

  /**
   * Binding of the included slide-up panel layout, not a view, so callers reach the panel's views
   * through this object's own fields.
   */
  @NonNull
  public final ReleaseBundleSlideUpBinding includeSlidingPanelChildtwo;

  @NonNull
  public final LinearLayout myTracks;

  @NonNull
  public final ImageView scabOneImg;

  @NonNull
  public final ImageView scabTwoImg;

  @NonNull
  public final LinearLayout selectCartLayout;

  @NonNull
  public final RecyclerView selectCartRecycleView;

  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarImage;

  @NonNull
  public final ImageView toolbarSearch;

  @NonNull
  public final AppBarLayout alnorixAppbarLayout;

  @NonNull
  public final View viewLine;

  /**
   * Only stores the references it is given, so the caller must pass views from the matching
   * layout; _localFieldCount tells the base class how many observable local fields the subclass
   * tracks, and the concrete subclass passes 1 for the included panel.
   */
  protected FeaturedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UITextView addCartBtn, LinearLayout bannerScabView, ViewPager bannerViewPager,
      FrameLayout cartImgLayout, UITextView cartsTv, UITextView dropUpBtn,
      RecyclerView featureLinkRecycleView, ReleaseBundleSlideUpBinding includeSlidingPanelChildtwo,
      LinearLayout myTracks, ImageView scabOneImg, ImageView scabTwoImg,
      LinearLayout selectCartLayout, RecyclerView selectCartRecycleView,
      SlidingUpPanelLayout slidingLayout, Toolbar toolbar, ImageView toolbarImage,
      ImageView toolbarSearch, AppBarLayout alnorixAppbarLayout, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCartBtn = addCartBtn;
    this.bannerScabView = bannerScabView;
    this.bannerViewPager = bannerViewPager;
    this.cartImgLayout = cartImgLayout;
    this.cartsTv = cartsTv;
    this.dropUpBtn = dropUpBtn;
    this.featureLinkRecycleView = featureLinkRecycleView;
    this.includeSlidingPanelChildtwo = includeSlidingPanelChildtwo;
    this.myTracks = myTracks;
    this.scabOneImg = scabOneImg;
    this.scabTwoImg = scabTwoImg;
    this.selectCartLayout = selectCartLayout;
    this.selectCartRecycleView = selectCartRecycleView;
    this.slidingLayout = slidingLayout;
    this.toolbar = toolbar;
    this.toolbarImage = toolbarImage;
    this.toolbarSearch = toolbarSearch;
    this.alnorixAppbarLayout = alnorixAppbarLayout;
    this.viewLine = viewLine;
  }

  /**
   * With attachToParent false, the parent only supplies layout parameters and the caller adds the
   * root view later, as with LayoutInflater.inflate.
   */
  @NonNull
  public static FeaturedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeaturedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FeaturedFragmentBinding>inflateInternal(inflater, R.layout.featured_fragment, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FeaturedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeaturedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeaturedFragmentBinding>inflateInternal(inflater, R.layout.featured_fragment, null, false, component);
  }

  /**
   * Reads the views of a root already inflated from featured_fragment into a new binding instead
   * of inflating again.
   */
  public static FeaturedFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeaturedFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base helper returns a general ViewDataBinding for the layout
    // id.
    return (FeaturedFragmentBinding)bind(component, view, R.layout.featured_fragment);
  }
}
