/*
 * Declares the row binding for the item_top_recycle_view layout: nineteen public final view
 * references plus static factories that either inflate that layout or bind an existing view to it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_top_recycle_view, and every bind overload ends in ViewDataBinding.bind with the
 * same layout id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The views are handed in once, by the subclass
 * constructor, and are never reassigned.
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

public abstract class ItemTopRecycleViewBinding extends ViewDataBinding {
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
  public final UITextView labelNameTv;

  @NonNull
  public final ImageView playModeImg;

  @NonNull
  public final FrameLayout positionLayout;

  @NonNull
  public final UITextView positionTv;

  @NonNull
  public final ImageView promoImg;

  @NonNull
  public final UITextView releaseDateTv;

  @NonNull
  public final ImageView rlCartImgView;

  @NonNull
  public final ImageView rlPromoImg;

  @NonNull
  public final ImageButton selectCartBtn;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final UITextView titleNameTv;

  /**
   * Root view of the row: ItemTopRecycleViewBindingImpl passes bindings[0] here, while the other
   * eighteen fields come from the id-keyed slots 1 to 18.
   */
  @NonNull
  public final RelativeLayout tracItemRow;

  @NonNull
  public final UITextView versionNameTv;

  /**
   * ItemTopRecycleViewBindingImpl passes 0 for _localFieldCount. The views arrive in alphabetical
   * field order rather than layout order, so a subclass must match each argument by position and
   * type exactly.
   */
  protected ItemTopRecycleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton addBtn, LinearLayout addCartLayout, UITextView artistNameTv,
      FrameLayout cartImgLayout, ImageView cartImgView, CircularSeekBar circularseekbar,
      UITextView labelNameTv, ImageView playModeImg, FrameLayout positionLayout,
      UITextView positionTv, ImageView promoImg, UITextView releaseDateTv, ImageView rlCartImgView,
      ImageView rlPromoImg, ImageButton selectCartBtn, LinearLayout titleLayout,
      UITextView titleNameTv, RelativeLayout tracItemRow, UITextView versionNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.addCartLayout = addCartLayout;
    this.artistNameTv = artistNameTv;
    this.cartImgLayout = cartImgLayout;
    this.cartImgView = cartImgView;
    this.circularseekbar = circularseekbar;
    this.labelNameTv = labelNameTv;
    this.playModeImg = playModeImg;
    this.positionLayout = positionLayout;
    this.positionTv = positionTv;
    this.promoImg = promoImg;
    this.releaseDateTv = releaseDateTv;
    this.rlCartImgView = rlCartImgView;
    this.rlPromoImg = rlPromoImg;
    this.selectCartBtn = selectCartBtn;
    this.titleLayout = titleLayout;
    this.titleNameTv = titleNameTv;
    this.tracItemRow = tracItemRow;
    this.versionNameTv = versionNameTv;
  }

  /**
   * Inflates with no parent and without attaching, using the default DataBindingComponent.
   */
  @NonNull
  public static ItemTopRecycleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopRecycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the row is returned detached and gets no layout
    // params from a container.
    return ViewDataBinding.<ItemTopRecycleViewBinding>inflateInternal(inflater, R.layout.item_top_recycle_view, null, false, component);
  }

  /**
   * With a parent given, the inflated row can take layout params from it; attachToRoot decides
   * whether it is also added to that parent.
   */
  @NonNull
  public static ItemTopRecycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopRecycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate chains end here or in the two-argument form, always with the
    // item_top_recycle_view layout id.
    return ViewDataBinding.<ItemTopRecycleViewBinding>inflateInternal(inflater, R.layout.item_top_recycle_view, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from item_top_recycle_view, for example one held by an
   * adapter's view holder.
   */
  @NonNull
  public static ItemTopRecycleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopRecycleViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must come from the item_top_recycle_view layout.
    return (ItemTopRecycleViewBinding)bind(component, view, R.layout.item_top_recycle_view);
  }
}
