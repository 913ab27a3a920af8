/*
 * Typed holder for the thirteen views of an item_cart_details_recycle_view row. The views include
 * a RelativeLayout that the implementation fills from the root slot. Static factories inflate
 * R.layout.item_cart_details_recycle_view, or wrap a view already inflated from it, through the
 * base ViewDataBinding. Overloads without a component use DataBindingUtil.getDefaultComponent().
 * All views arrive together through the protected constructor and cannot be replaced afterwards.
 */
package com.alnorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Binding for an item of a cart: cover with play state, texts, and the move/delete buttons that
 * slide open from the option button.
 */
public abstract class ItemCartDetailsRecycleViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout albumOptionView;

  @NonNull
  public final UITextView artistNameTv;

  @NonNull
  public final ImageView cartImgView;

  /**
   * A CircularSeekBar from the shared widget package. Nothing in this class sets or reads its
   * progress.
   */
  @NonNull
  public final CircularSeekBar circularseekbar;

  @NonNull
  public final UITextView editBtn;

  /**
   * The container that holds editBtn and removeBtn, per their slot order in
   * ItemCartDetailsRecycleViewBindingImpl. Hiding it hides both buttons.
   */
  @NonNull
  public final LinearLayout editDeleteLayout;

  @NonNull
  public final UITextView genrNameTv;

  @NonNull
  public final ImageView playModeImg;

  @NonNull
  public final ImageView promoImg;

  @NonNull
  public final UITextView removeBtn;

  @NonNull
  public final UITextView titleNameTv;

  /**
   * ItemCartDetailsRecycleViewBindingImpl passes slot 0 here, and slot 0 is the root view. So this
   * field is the row itself, the same view the binding was created on.
   */
  @NonNull
  public final RelativeLayout tracItemRow;

  @NonNull
  public final UITextView versionNameTv;

  /**
   * Thirteen view parameters in alphabetical order by field name. A subclass must keep this order.
   * Several parameters share a type, such as the six UITextViews, so a swap would compile and fail
   * only at runtime by showing text in the wrong place.
   */
  protected ItemCartDetailsRecycleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout albumOptionView, UITextView artistNameTv, ImageView cartImgView,
      CircularSeekBar circularseekbar, UITextView editBtn, LinearLayout editDeleteLayout,
      UITextView genrNameTv, ImageView playModeImg, ImageView promoImg, UITextView removeBtn,
      UITextView titleNameTv, RelativeLayout tracItemRow, UITextView versionNameTv) {
    // The base class is set up first, then each final field receives the view passed for it.
    super(_bindingComponent, _root, _localFieldCount);
    this.albumOptionView = albumOptionView;
    this.artistNameTv = artistNameTv;
    this.cartImgView = cartImgView;
    this.circularseekbar = circularseekbar;
    this.editBtn = editBtn;
    this.editDeleteLayout = editDeleteLayout;
    this.genrNameTv = genrNameTv;
    this.playModeImg = playModeImg;
    this.promoImg = promoImg;
    this.removeBtn = removeBtn;
    this.titleNameTv = titleNameTv;
    this.tracItemRow = tracItemRow;
    this.versionNameTv = versionNameTv;
  }

  @NonNull
  public static ItemCartDetailsRecycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartDetailsRecycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding typed as ItemCartDetailsRecycleViewBinding for the inflated layout.
    return ViewDataBinding.<ItemCartDetailsRecycleViewBinding>inflateInternal(inflater, R.layout.item_cart_details_recycle_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartDetailsRecycleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment. A RecyclerView adapter usually prefers the
    // three-argument form with its parent and false, so that layout_ sizes on the root are
    // honoured.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartDetailsRecycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater drops the root's layout_ attributes.
    return ViewDataBinding.<ItemCartDetailsRecycleViewBinding>inflateInternal(inflater, R.layout.item_cart_details_recycle_view, null, false, component);
  }

  public static ItemCartDetailsRecycleViewBinding bind(@NonNull View view) {
    // Binds an already inflated row using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartDetailsRecycleViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_cart_details_recycle_view, or the cast to this type fails.
    return (ItemCartDetailsRecycleViewBinding)bind(component, view, R.layout.item_cart_details_recycle_view);
  }
}
