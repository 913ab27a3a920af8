/*
 * Gives typed access to the thirteen views of the item_artist_label_recycle_view layout (the root
 * RelativeLayout, image views, text views, image buttons and a CircularSeekBar) and offers static
 * factories that create the binding. inflate builds a new view tree from the layout, and bind
 * wraps a view already inflated from it. Every short overload passes DataBindingUtil's default
 * component to the deprecated version that does the work.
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

public abstract class ItemArtistLabelRecycleViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton addBtn;

  @NonNull
  public final LinearLayout addCartLayout;

  @NonNull
  public final UITextView artistNameTv;

  @NonNull
  public final FrameLayout cartImgLayout;

  @NonNull
  public final ImageView cartImgView;

  @NonNull
  public final CircularSeekBar circularseekbar;

  @NonNull
  public final UITextView genrNameTv;

  /**
   * The layout's root view; the subclass takes it from slot 0 of the bindings array, so it is the
   * same view as the root passed to the constructor.
   */
  @NonNull
  public final RelativeLayout mainSongItemView;

  @NonNull
  public final ImageView playModeImg;

  @NonNull
  public final ImageView promoImg;

  @NonNull
  public final ImageButton selectCartBtn;

  @NonNull
  public final UITextView titleNameTv;

  @NonNull
  public final UITextView versionNameTv;

  /**
   * Takes the views in alphabetical field order, not layout order; the subclass casts each
   * bindings slot to the type expected at that position.
   */
  protected ItemArtistLabelRecycleViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton addBtn, LinearLayout addCartLayout,
      UITextView artistNameTv, FrameLayout cartImgLayout, ImageView cartImgView,
      CircularSeekBar circularseekbar, UITextView genrNameTv, RelativeLayout mainSongItemView,
      ImageView playModeImg, ImageView promoImg, ImageButton selectCartBtn,
      UITextView titleNameTv, UITextView versionNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.addCartLayout = addCartLayout;
    this.artistNameTv = artistNameTv;
    this.cartImgLayout = cartImgLayout;
    this.cartImgView = cartImgView;
    this.circularseekbar = circularseekbar;
    this.genrNameTv = genrNameTv;
    this.mainSongItemView = mainSongItemView;
    this.playModeImg = playModeImg;
    this.promoImg = promoImg;
    this.selectCartBtn = selectCartBtn;
    this.titleNameTv = titleNameTv;
    this.versionNameTv = versionNameTv;
  }

  @NonNull
  public static ItemArtistLabelRecycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets LayoutInflater apply the parent's layout
    // params to the root without adding the root to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArtistLabelRecycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArtistLabelRecycleViewBinding>inflateInternal(inflater, R.layout.item_artist_label_recycle_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArtistLabelRecycleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArtistLabelRecycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params written on the layout's root are not applied.
    return ViewDataBinding.<ItemArtistLabelRecycleViewBinding>inflateInternal(inflater, R.layout.item_artist_label_recycle_view, null, false, component);
  }

  public static ItemArtistLabelRecycleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArtistLabelRecycleViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is built for the view, and the result is cast to
    // this type.
    return (ItemArtistLabelRecycleViewBinding)bind(component, view, R.layout.item_artist_label_recycle_view);
  }
}
