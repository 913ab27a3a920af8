/*
 * Holds typed references to the chart fragment layout's views and offers the inflate and bind
 * entry points for R.layout.dj_chart_fragment. Every inflate overload ends in inflateInternal with
 * that layout id. The overloads that take no component pass DataBindingUtil's default one. A
 * concrete subclass resolves the views and hands them to the protected constructor, which stores
 * each one once.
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

/**
 * Binding for R.layout.dj_chart_fragment: the chart tabs and list with the cart picker, under a
 * sliding panel that holds the release slide-up.
 */
public abstract class DjChartFragmentBinding extends ViewDataBinding {
  @NonNull
  public final UITextView addCartBtn;

  /**
   * This is the included toolbar layout's binding, not a view; its own views are reached through
   * it.
   */
  @NonNull
  public final BackableToolbarBinding backableToolbar;

  @NonNull
  public final UITextView cartsTv;

  @NonNull
  public final RecyclerView djRecycleView;

  @NonNull
  public final TabLayout djlistTablayout;

  @NonNull
  public final UITextView dropUpBtn;

  /**
   * This is the binding of the included release slide-up layout, which sits inside slidingLayout.
   */
  @NonNull
  public final ReleaseBundleSlideUpBinding includeSlidingPanelChildtwo;

  @NonNull
  public final LinearLayout selectCartLayout;

  @NonNull
  public final RecyclerView selectCartRecycleView;

  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  protected DjChartFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UITextView addCartBtn, BackableToolbarBinding backableToolbar, UITextView cartsTv,
      RecyclerView djRecycleView, TabLayout djlistTablayout, UITextView dropUpBtn,
      ReleaseBundleSlideUpBinding includeSlidingPanelChildtwo, LinearLayout selectCartLayout,
      RecyclerView selectCartRecycleView, SlidingUpPanelLayout slidingLayout) {
    // _localFieldCount sizes the base class's table of observed fields. The subclass passes the
    // number of included bindings it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.addCartBtn = addCartBtn;
    this.backableToolbar = backableToolbar;
    this.cartsTv = cartsTv;
    this.djRecycleView = djRecycleView;
    this.djlistTablayout = djlistTablayout;
    this.dropUpBtn = dropUpBtn;
    this.includeSlidingPanelChildtwo = includeSlidingPanelChildtwo;
    this.selectCartLayout = selectCartLayout;
    this.selectCartRecycleView = selectCartRecycleView;
    this.slidingLayout = slidingLayout;
  }

  @NonNull
  public static DjChartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DjChartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root. With false, root, if not null,
    // only supplies layout parameters.
    return ViewDataBinding.<DjChartFragmentBinding>inflateInternal(inflater, R.layout.dj_chart_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DjChartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DjChartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent, so its layout parameters are not resolved until the
    // caller adds it to a container.
    return ViewDataBinding.<DjChartFragmentBinding>inflateInternal(inflater, R.layout.dj_chart_fragment, null, false, component);
  }

  public static DjChartFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DjChartFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be the root of dj_chart_fragment. A view from another layout yields a
    // different binding type, and the cast throws.
    return (DjChartFragmentBinding)bind(component, view, R.layout.dj_chart_fragment);
  }
}
