/*
 * Typed holder for the four views of the item_cart layout. It also has factories that inflate that
 * layout, or wrap a view already inflated from it, through the base ViewDataBinding. The
 * two-argument inflate and the one-argument bind forward to their longer forms with
 * DataBindingUtil.getDefaultComponent(). Every path uses R.layout.item_cart, so a caller never
 * passes a layout id.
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
 * Binding for a cart row of the main menu: icon, name, default marker and the divider under it.
 */
public abstract class ItemCartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCartImage;

  @NonNull
  public final ImageView ivSelectedCart;

  @NonNull
  public final UITextView tvCartName;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View viewLine;

  /**
   * The parameters are in alphabetical order by field name. A subclass must pass its views in this
   * order, whatever their order in the layout.
   */
  protected ItemCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCartImage, ImageView ivSelectedCart, UITextView tvCartName, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCartImage = ivCartImage;
    this.ivSelectedCart = ivSelectedCart;
    this.tvCartName = tvCartName;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root view is returned unattached even when root is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCartBinding>inflateInternal(inflater, R.layout.item_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches getRoot() wherever the row belongs.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCartBinding>inflateInternal(inflater, R.layout.item_cart, null, false, component);
  }

  /**
   * The cast to ItemCartBinding assumes the view came from item_cart.
   */
  public static ItemCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCartBinding)bind(component, view, R.layout.item_cart);
  }
}
