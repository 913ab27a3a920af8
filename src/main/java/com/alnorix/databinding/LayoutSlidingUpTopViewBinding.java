/*
 * Declares typed references to the fifteen views of the sliding-up top layout, mostly ImageView,
 * LinearLayout and UITextView, with static factories for R.layout.layout_sliding_up_top_view. The
 * fields are final and are set once by the protected constructor. Each inflate or bind overload
 * without a component passes DataBindingUtil's default component to its counterpart, which calls
 * inflateInternal or the base class bind with this layout id.
 */
package com.alnorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnorix.R;
import com.alnorix.shared.widget.UITextView;

public abstract class LayoutSlidingUpTopViewBinding extends ViewDataBinding {
  /**
   * Typed as a UITextView, unlike allSelectCartBtn, which is an ImageView.
   */
  @NonNull
  public final UITextView allAddBtn;

  @NonNull
  public final ImageView allSelectCartBtn;

  @NonNull
  public final ImageView ivBannerImage;

  @NonNull
  public final ImageView ivFbShare;

  @NonNull
  public final ImageView ivTwitterShare;

  @NonNull
  public final LinearLayout llAllAddCart;

  @NonNull
  public final LinearLayout llImageAndButtons;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout playAllBtn;

  @NonNull
  public final ImageView promoImage;

  @NonNull
  public final LinearLayout shareBtn;

  @NonNull
  public final UITextView tvArtist;

  @NonNull
  public final UITextView tvLabel;

  @NonNull
  public final UITextView tvReleaseDate;

  @NonNull
  public final UITextView tvTitle;

  /**
   * Parameters follow alphabetical field order. A subclass must pass views in this order, since
   * swapping two of the same type, such as ivFbShare and ivTwitterShare, still compiles.
   */
  protected LayoutSlidingUpTopViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UITextView allAddBtn, ImageView allSelectCartBtn,
      ImageView ivBannerImage, ImageView ivFbShare, ImageView ivTwitterShare,
      LinearLayout llAllAddCart, LinearLayout llImageAndButtons, LinearLayout llInfo,
      LinearLayout playAllBtn, ImageView promoImage, LinearLayout shareBtn, UITextView tvArtist,
      UITextView tvLabel, UITextView tvReleaseDate, UITextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allAddBtn = allAddBtn;
    this.allSelectCartBtn = allSelectCartBtn;
    this.ivBannerImage = ivBannerImage;
    this.ivFbShare = ivFbShare;
    this.ivTwitterShare = ivTwitterShare;
    this.llAllAddCart = llAllAddCart;
    this.llImageAndButtons = llImageAndButtons;
    this.llInfo = llInfo;
    this.playAllBtn = playAllBtn;
    this.promoImage = promoImage;
    this.shareBtn = shareBtn;
    this.tvArtist = tvArtist;
    this.tvLabel = tvLabel;
    this.tvReleaseDate = tvReleaseDate;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutSlidingUpTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a caller supplying none gets the same result as the
    // deprecated overload called with that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSlidingUpTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout
    // parameters.
    return ViewDataBinding.<LayoutSlidingUpTopViewBinding>inflateInternal(inflater, R.layout.layout_sliding_up_top_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSlidingUpTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSlidingUpTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the returned root is detached and must be added by the
    // caller.
    return ViewDataBinding.<LayoutSlidingUpTopViewBinding>inflateInternal(inflater, R.layout.layout_sliding_up_top_view, null, false, component);
  }

  @NonNull
  public static LayoutSlidingUpTopViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSlidingUpTopViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from layout_sliding_up_top_view.
    return (LayoutSlidingUpTopViewBinding)bind(component, view, R.layout.layout_sliding_up_top_view);
  }
}
