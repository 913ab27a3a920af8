/*
 * Exposes the views of the top_fragment layout as public final fields and gives static entry
 * points that either inflate that layout or attach to a view that is already inflated. Each
 * overload without a component passes DataBindingUtil's default component to its deprecated
 * counterpart, and that counterpart hands R.layout.top_fragment to ViewDataBinding. That path
 * returns the concrete subclass, which fills these fields through the protected constructor. The
 * backableToolbar and includeSlidingPanelChildtwo fields hold bindings of their own, not plain
 * views.
 */
package com.alnorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.alnorix.R;
import com.alnorix.shared.widget.UITextView;

public abstract class TopFragmentBinding extends ViewDataBinding {
  @NonNull
  public final UITextView addCartBtn;

  @NonNull
  public final BackableToolbarBinding backableToolbar;

  @NonNull
  public final UITextView cartsTv;

  @NonNull
  public final UITextView dropUpBtn;

  @NonNull
  public final ReleaseBundleSlideUpBinding includeSlidingPanelChildtwo;

  @NonNull
  public final LinearLayout selectCartLayout;

  @NonNull
  public final RecyclerView selectCartRecycleView;

  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final RecyclerView topRecycleView;

  @NonNull
  public final TabLayout toplistTablayout;

  /**
   * Receives every view reference already resolved by the subclass. _localFieldCount is the number
   * of observable local fields this binding tracks; the subclass passes 2, one for each included
   * binding.
   */
  protected TopFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UITextView addCartBtn, BackableToolbarBinding backableToolbar, UITextView cartsTv,
      UITextView dropUpBtn, ReleaseBundleSlideUpBinding includeSlidingPanelChildtwo,
      LinearLayout selectCartLayout, RecyclerView selectCartRecycleView,
      SlidingUpPanelLayout slidingLayout, RecyclerView topRecycleView, TabLayout toplistTablayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCartBtn = addCartBtn;
    this.backableToolbar = backableToolbar;
    this.cartsTv = cartsTv;
    this.dropUpBtn = dropUpBtn;
    this.includeSlidingPanelChildtwo = includeSlidingPanelChildtwo;
    this.selectCartLayout = selectCartLayout;
    this.selectCartRecycleView = selectCartRecycleView;
    this.slidingLayout = slidingLayout;
    this.topRecycleView = topRecycleView;
    this.toplistTablayout = toplistTablayout;
  }

  @NonNull
  public static TopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated root is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopFragmentBinding>inflateInternal(inflater, R.layout.top_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TopFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent until the
    // caller adds it.
    return ViewDataBinding.<TopFragmentBinding>inflateInternal(inflater, R.layout.top_fragment, null, false, component);
  }

  public static TopFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning a binding for R.layout.top_fragment, the layout id passed
    // here, so view should be the root of that layout.
    return (TopFragmentBinding)bind(component, view, R.layout.top_fragment);
  }
}
