/*
 * Exposes the one RecyclerView of R.layout.item_top_fragment and the static ways to obtain a
 * binding for it. Each inflate overload reaches ViewDataBinding.inflateInternal with this layout
 * id. Each bind overload reaches ViewDataBinding.bind, which builds the concrete subclass
 * registered for the layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemTopFragmentBinding extends ViewDataBinding {
  /**
   * Final, so it refers to the same RecyclerView for the binding's whole life.
   */
  public final RecyclerView topRecycleView;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected ItemTopFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView topRecycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topRecycleView = topRecycleView;
  }

  @NonNull
  public static ItemTopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the new view.
    return ViewDataBinding.<ItemTopFragmentBinding>inflateInternal(inflater, R.layout.item_top_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false return a detached view with no parent params.
    return ViewDataBinding.<ItemTopFragmentBinding>inflateInternal(inflater, R.layout.item_top_fragment, null, false, component);
  }

  public static ItemTopFragmentBinding bind(@NonNull View view) {
    // Fills in the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of item_top_fragment.
    return (ItemTopFragmentBinding)bind(component, view, R.layout.item_top_fragment);
  }
}
