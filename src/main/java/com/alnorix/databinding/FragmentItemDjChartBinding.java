/*
 * Declares the single RecyclerView field of the DJ chart item layout and the static factories that
 * create a binding for it. The component-free overloads supply DataBindingUtil's default component
 * and call the deprecated overloads. Those hand fragment_item_dj_chart to the base class, which
 * creates the concrete subclass and fills the field through the protected constructor.
 */
package com.alnorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.R;

public abstract class FragmentItemDjChartBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView djRecycleView;

  /**
   * The subclass supplies the located RecyclerView and the number of observed fields it tracks.
   */
  protected FragmentItemDjChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView djRecycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.djRecycleView = djRecycleView;
  }

  @NonNull
  public static FragmentItemDjChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component stays null unless one was set on DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentItemDjChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent may be null, and the root is attached to it only when attachToParent is true.
    return ViewDataBinding.<FragmentItemDjChartBinding>inflateInternal(inflater, R.layout.fragment_item_dj_chart, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentItemDjChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentItemDjChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must place the root view itself.
    return ViewDataBinding.<FragmentItemDjChartBinding>inflateInternal(inflater, R.layout.fragment_item_dj_chart, null, false, component);
  }

  @NonNull
  public static FragmentItemDjChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentItemDjChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding class to build; the cast assumes view was
    // inflated from this layout.
    return (FragmentItemDjChartBinding)bind(component, view, R.layout.fragment_item_dj_chart);
  }
}
