/*
 * Exposes the release list layout's views, including two included bindings, with inflate and bind
 * factories tied to R.layout.fragment_releaselist. The overloads without a component fill in
 * DataBindingUtil's default one. They end in inflateInternal, or in bind, with that layout id. A
 * subclass passes the resolved views to the protected constructor, which keeps each in a final
 * field.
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

import com.alnorix.R;
import com.alnorix.shared.widget.UITextView;
import com.google.android.material.tabs.TabLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * Release list (also the full search list): toolbar, optional tabs, the list, the cart picker and
 * the release slide-up panel.
 */
public abstract class FragmentReleaselistBinding extends ViewDataBinding {
  @NonNull
  public final UITextView addCartBtn;

  @NonNull
  public final UITextView dropUpBtn;

  /**
   * This is the binding of the included release slide-up, which sits inside slidingLayout.
   */
  @NonNull
  public final ReleaseBundleSlideUpBinding includeSlidingPanelChildtwo;

  @NonNull
  public final UITextView noDataTv;

  @NonNull
  public final RecyclerView rlReleaseList;

  @NonNull
  public final TabLayout searchListTabLayout;

  @NonNull
  public final LinearLayout selectCartLayout;

  @NonNull
  public final RecyclerView selectCartRecycleView;

  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  /**
   * This is the binding of the included toolbar layout, not a view; its views are reached through
   * it.
   */
  @NonNull
  public final BackableToolbarBinding titleLayout;

  protected FragmentReleaselistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UITextView addCartBtn, UITextView dropUpBtn,
      ReleaseBundleSlideUpBinding includeSlidingPanelChildtwo, UITextView noDataTv,
      RecyclerView rlReleaseList, TabLayout searchListTabLayout, LinearLayout selectCartLayout,
      RecyclerView selectCartRecycleView, SlidingUpPanelLayout slidingLayout,
      BackableToolbarBinding titleLayout) {
    // The base keeps _localFieldCount observed-field slots. The subclass watches its two includes
    // in them.
    super(_bindingComponent, _root, _localFieldCount);
    this.addCartBtn = addCartBtn;
    this.dropUpBtn = dropUpBtn;
    this.includeSlidingPanelChildtwo = includeSlidingPanelChildtwo;
    this.noDataTv = noDataTv;
    this.rlReleaseList = rlReleaseList;
    this.searchListTabLayout = searchListTabLayout;
    this.selectCartLayout = selectCartLayout;
    this.selectCartRecycleView = selectCartRecycleView;
    this.slidingLayout = slidingLayout;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static FragmentReleaselistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReleaselistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is appended to root. With false, root, when not null, is
    // used only for layout parameters.
    return ViewDataBinding.<FragmentReleaselistBinding>inflateInternal(inflater, R.layout.fragment_releaselist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReleaselistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReleaselistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent, so the root's layout parameters are not resolved until it is
    // added to a container.
    return ViewDataBinding.<FragmentReleaselistBinding>inflateInternal(inflater, R.layout.fragment_releaselist, null, false, component);
  }

  @NonNull
  public static FragmentReleaselistBinding bind(@NonNull View view) {
    // This is for a view already inflated from fragment_releaselist; it only builds the binding
    // and does no inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReleaselistBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_releaselist or the cast fails.
    return (FragmentReleaselistBinding)bind(component, view, R.layout.fragment_releaselist);
  }
}
