/*
 * Declares typed fields for the four views of the select-cart layout and static factories that
 * inflate or bind that layout. Each inflate overload without a component passes DataBindingUtil's
 * default component to the overload that takes one, which calls inflateInternal with
 * R.layout.layout_select_cart. bind does the same through the base class bind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.R;
import com.alnorix.shared.widget.UITextView;

public abstract class LayoutSelectCartBinding extends ViewDataBinding {
  @NonNull
  public final UITextView cartsTv;

  @NonNull
  public final ImageView dropUpBtn;

  @NonNull
  public final LinearLayout selectCartLayout;

  @NonNull
  public final RecyclerView selectCartRecycleView;

  /**
   * Only stores the views it is given; the concrete subclass resolves them from the inflated tree
   * and passes them in this order.
   */
  protected LayoutSelectCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UITextView cartsTv, ImageView dropUpBtn, LinearLayout selectCartLayout,
      RecyclerView selectCartRecycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartsTv = cartsTv;
    this.dropUpBtn = dropUpBtn;
    this.selectCartLayout = selectCartLayout;
    this.selectCartRecycleView = selectCartRecycleView;
  }

  @NonNull
  public static LayoutSelectCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSelectCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSelectCartBinding>inflateInternal(inflater, R.layout.layout_select_cart, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSelectCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSelectCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated without being attached anywhere.
    return ViewDataBinding.<LayoutSelectCartBinding>inflateInternal(inflater, R.layout.layout_select_cart, null, false, component);
  }

  @NonNull
  public static LayoutSelectCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSelectCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_select_cart, since bind looks the binding
    // class up by that layout id.
    return (LayoutSelectCartBinding)bind(component, view, R.layout.layout_select_cart);
  }
}
