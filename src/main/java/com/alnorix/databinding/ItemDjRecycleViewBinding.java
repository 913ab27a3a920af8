/*
 * Typed holder for the six views of the item_dj_recycle_view layout. Static factories either
 * inflate that layout or bind a view already inflated from it. The short overloads pass
 * DataBindingUtil.getDefaultComponent() on to the long ones, which call inflateInternal or the
 * base bind with R.layout.item_dj_recycle_view. Because the fields are final and set only in the
 * constructor, a binding always refers to the views it was created with.
 */
package com.alnorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnorix.R;
import com.alnorix.shared.widget.UITextView;

/**
 * Binding for one row of a DJ chart: cover, promo badge, title, artists, label and date.
 */
public abstract class ItemDjRecycleViewBinding extends ViewDataBinding {
  /**
   * All four text fields share the UITextView type, which makes their constructor order easy to
   * get wrong without a compile error.
   */
  @NonNull
  public final UITextView artistNameTv;

  @NonNull
  public final ImageView cartImgView;

  @NonNull
  public final UITextView dateTv;

  @NonNull
  public final UITextView labelNameTv;

  @NonNull
  public final ImageView promoImg;

  @NonNull
  public final UITextView titleNameTv;

  /**
   * Views are taken in alphabetical order by field name, from artistNameTv to titleNameTv. A
   * subclass must match this order exactly.
   */
  protected ItemDjRecycleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UITextView artistNameTv, ImageView cartImgView, UITextView dateTv, UITextView labelNameTv,
      ImageView promoImg, UITextView titleNameTv) {
    // The base class is built first, then each view is stored in its final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.artistNameTv = artistNameTv;
    this.cartImgView = cartImgView;
    this.dateTv = dateTv;
    this.labelNameTv = labelNameTv;
    this.promoImg = promoImg;
    this.titleNameTv = titleNameTv;
  }

  @NonNull
  public static ItemDjRecycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component. attachToRoot decides whether the new row joins root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDjRecycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The row layout is fixed to item_dj_recycle_view. Only the parent and the attach choice vary.
    return ViewDataBinding.<ItemDjRecycleViewBinding>inflateInternal(inflater, R.layout.item_dj_recycle_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDjRecycleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's layout_ attributes are dropped and the caller adds the view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDjRecycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDjRecycleViewBinding>inflateInternal(inflater, R.layout.item_dj_recycle_view, null, false, component);
  }

  public static ItemDjRecycleViewBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component. The view must come from this layout for
    // the cast to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDjRecycleViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDjRecycleViewBinding)bind(component, view, R.layout.item_dj_recycle_view);
  }
}
