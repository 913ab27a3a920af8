/*
 * Typed holder for the four views of the item_cart_recycle_view layout, exposed as final public
 * fields. Static factories inflate that layout, or wrap an existing view of it, through the base
 * ViewDataBinding. The component-free overloads fill in DataBindingUtil.getDefaultComponent() and
 * then follow the same path as the long forms. Each path uses R.layout.item_cart_recycle_view, so
 * callers only supply the inflater, parent or view.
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
 * Binding for a cart row of the settings: icon, name, default marker and the options button.
 */
public abstract class ItemCartRecycleViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cartDefaultView;

  @NonNull
  public final ImageView cartImgView;

  @NonNull
  public final UITextView cartNameTv;

  /**
   * Declared as UITextView, not as an ImageView like the other two images. Code using it gets the
   * text widget's methods.
   */
  @NonNull
  public final UITextView cartOptionView;

  /**
   * The views are taken in alphabetical order by field name: cartDefaultView, cartImgView,
   * cartNameTv, cartOptionView. A subclass must pass them in this order.
   */
  protected ItemCartRecycleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cartDefaultView, ImageView cartImgView, UITextView cartNameTv,
      UITextView cartOptionView) {
    // The base constructor runs before the finals are assigned, so they are set exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.cartDefaultView = cartDefaultView;
    this.cartImgView = cartImgView;
    this.cartNameTv = cartNameTv;
    this.cartOptionView = cartOptionView;
  }

  @NonNull
  public static ItemCartRecycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the row is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartRecycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCartRecycleViewBinding>inflateInternal(inflater, R.layout.item_cart_recycle_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartRecycleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied and the caller
    // attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartRecycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCartRecycleViewBinding>inflateInternal(inflater, R.layout.item_cart_recycle_view, null, false, component);
  }

  public static ItemCartRecycleViewBinding bind(@NonNull View view) {
    // The view passed in must be the root of an item_cart_recycle_view inflation for the cast to
    // hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartRecycleViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCartRecycleViewBinding)bind(component, view, R.layout.item_cart_recycle_view);
  }
}
