/*
 * Exposes the fifteen views of the release list item layout as public final fields and offers
 * static inflate and bind factories for R.layout.item_release_list. The convenience overloads use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. A concrete subclass
 * locates the views and passes them through the protected constructor.
 */
package com.alnorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnorix.R;
import com.alnorix.shared.widget.UITextView;
import com.alnorix.shared.widget.circularSeekbar.CircularSeekBar;

public abstract class ItemReleaseListBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton addBtn;

  @NonNull
  public final LinearLayout addCartLayout;

  @NonNull
  public final FrameLayout cartImgLayout;

  @NonNull
  public final ImageView cartImgView;

  /**
   * Typed as the project's CircularSeekBar widget, so the subclass has to cast its slot to that
   * class.
   */
  @NonNull
  public final CircularSeekBar circularseekbar;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final ImageView playModeImg;

  @NonNull
  public final ImageView promoImg;

  @NonNull
  public final ImageView rlCartImgView;

  @NonNull
  public final ImageView rlPromoImg;

  @NonNull
  public final ImageButton selectCartBtn;

  @NonNull
  public final UITextView tvArtist;

  @NonNull
  public final UITextView tvLabel;

  @NonNull
  public final UITextView tvReleaseDate;

  @NonNull
  public final UITextView tvTitle;

  /**
   * Stores each view in the field of the same name. Parameters follow alphabetical field order, so
   * passing views of the same type in the wrong order would compile yet wire the wrong views. The
   * four UITextViews (tvArtist, tvLabel, tvReleaseDate, tvTitle) are one such case.
   */
  protected ItemReleaseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton addBtn, LinearLayout addCartLayout, FrameLayout cartImgLayout,
      ImageView cartImgView, CircularSeekBar circularseekbar, LinearLayout llItem,
      ImageView playModeImg, ImageView promoImg, ImageView rlCartImgView, ImageView rlPromoImg,
      ImageButton selectCartBtn, UITextView tvArtist, UITextView tvLabel, UITextView tvReleaseDate,
      UITextView tvTitle) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.addCartLayout = addCartLayout;
    this.cartImgLayout = cartImgLayout;
    this.cartImgView = cartImgView;
    this.circularseekbar = circularseekbar;
    this.llItem = llItem;
    this.playModeImg = playModeImg;
    this.promoImg = promoImg;
    this.rlCartImgView = rlCartImgView;
    this.rlPromoImg = rlPromoImg;
    this.selectCartBtn = selectCartBtn;
    this.tvArtist = tvArtist;
    this.tvLabel = tvLabel;
    this.tvReleaseDate = tvReleaseDate;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemReleaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the item is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReleaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_release_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReleaseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReleaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReleaseListBinding>inflateInternal(inflater, R.layout.item_release_list, null, false, component);
  }

  public static ItemReleaseListBinding bind(@NonNull View view) {
    // Wraps an already inflated item_release_list view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReleaseListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what ViewDataBinding.bind returns for this layout id to ItemReleaseListBinding.
    return (ItemReleaseListBinding)bind(component, view, R.layout.item_release_list);
  }
}
