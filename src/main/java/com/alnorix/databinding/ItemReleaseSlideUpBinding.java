/*
 * Declares typed final references to the views of R.layout.item_release_slide_up, plus the static
 * ways to obtain a binding for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind. The library then builds the concrete subclass registered for the layout.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent(). The
 * constructor only stores views that a subclass has already found, so the references never change
 * after construction.
 */
package com.alnorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnorix.R;
import com.alnorix.shared.widget.UITextView;
import com.alnorix.shared.widget.circularSeekbar.CircularSeekBar;

/**
 * A subclass must locate all fifteen views before calling the constructor, because final fields
 * cannot be filled in later.
 */
public abstract class ItemReleaseSlideUpBinding extends ViewDataBinding {
  public final ImageButton addBtn;

  public final FrameLayout cartImgLayout;

  public final ImageView cartImgView;

  public final CircularSeekBar circularseekbar;

  public final LinearLayout llButtons;

  public final LinearLayout llInfo;

  public final ImageView playModeImg;

  public final ImageView promoImg;

  public final RelativeLayout rlReleaseLeftSide;

  public final ImageButton selectCartBtn;

  /**
   * Root of the layout; ItemReleaseSlideUpBindingImpl takes it from bindings[0].
   */
  public final RelativeLayout slideTrackItemLayout;

  public final UITextView tvArtist;

  public final UITextView tvLabel;

  public final UITextView tvNumber;

  public final UITextView tvTitle;

  /**
   * ViewDataBinding receives _localFieldCount as the number of observable fields to watch; the
   * shown subclass passes 0, so no listeners are registered.
   */
  protected ItemReleaseSlideUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton addBtn, FrameLayout cartImgLayout, ImageView cartImgView,
      CircularSeekBar circularseekbar, LinearLayout llButtons, LinearLayout llInfo,
      ImageView playModeImg, ImageView promoImg, RelativeLayout rlReleaseLeftSide,
      ImageButton selectCartBtn, RelativeLayout slideTrackItemLayout, UITextView tvArtist,
      UITextView tvLabel, UITextView tvNumber, UITextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.cartImgLayout = cartImgLayout;
    this.cartImgView = cartImgView;
    this.circularseekbar = circularseekbar;
    this.llButtons = llButtons;
    this.llInfo = llInfo;
    this.playModeImg = playModeImg;
    this.promoImg = promoImg;
    this.rlReleaseLeftSide = rlReleaseLeftSide;
    this.selectCartBtn = selectCartBtn;
    this.slideTrackItemLayout = slideTrackItemLayout;
    this.tvArtist = tvArtist;
    this.tvLabel = tvLabel;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemReleaseSlideUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last set through DataBindingUtil, and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReleaseSlideUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params, and a null root supplies none.
    return ViewDataBinding.<ItemReleaseSlideUpBinding>inflateInternal(inflater, R.layout.item_release_slide_up, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReleaseSlideUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReleaseSlideUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached with no parent layout
    // params.
    return ViewDataBinding.<ItemReleaseSlideUpBinding>inflateInternal(inflater, R.layout.item_release_slide_up, null, false, component);
  }

  public static ItemReleaseSlideUpBinding bind(@NonNull View view) {
    // The view passed in must be the root inflated from item_release_slide_up.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReleaseSlideUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library picks the binding class registered for this layout id.
    return (ItemReleaseSlideUpBinding)bind(component, view, R.layout.item_release_slide_up);
  }
}
