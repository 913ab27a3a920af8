/*
 * Typed holder for the three views of the item_featured_banner layout: a FrameLayout and two
 * ImageViews. Static factories inflate R.layout.item_featured_banner or wrap a view already
 * inflated from it, going through the base ViewDataBinding. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The constructor is the only place the final view fields
 * are set.
 */
package com.alnorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnorix.R;

/**
 * One banner page: the banner image and its promo badge in a frame.
 */
public abstract class ItemFeaturedBannerBinding extends ViewDataBinding {
  /**
   * The frame that holds cartImgView and promoImg.
   */
  @NonNull
  public final FrameLayout cartImgLayout;

  @NonNull
  public final ImageView cartImgView;

  @NonNull
  public final ImageView promoImg;

  /**
   * The three views are taken in alphabetical order by field name. A subclass must follow it, and
   * the two ImageViews could be swapped without a compile error.
   */
  protected ItemFeaturedBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cartImgLayout, ImageView cartImgView, ImageView promoImg) {
    // The base class is initialised before the final fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.cartImgLayout = cartImgLayout;
    this.cartImgView = cartImgView;
    this.promoImg = promoImg;
  }

  @NonNull
  public static ItemFeaturedBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the page view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeaturedBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeaturedBannerBinding>inflateInternal(inflater, R.layout.item_featured_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeaturedBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_ attributes on the root are not applied and the caller
    // attaches the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeaturedBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFeaturedBannerBinding>inflateInternal(inflater, R.layout.item_featured_banner, null, false, component);
  }

  @NonNull
  public static ItemFeaturedBannerBinding bind(@NonNull View view) {
    // Uses the default component. Unlike the other bind methods here, this overload is marked
    // @NonNull.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeaturedBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_featured_banner or the cast fails.
    return (ItemFeaturedBannerBinding)bind(component, view, R.layout.item_featured_banner);
  }
}
