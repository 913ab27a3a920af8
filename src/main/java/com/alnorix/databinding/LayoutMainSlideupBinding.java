/*
 * Declares the binding for layout_main_slideup. It exposes plain views (an ImageView, the root
 * RelativeLayout, a NestedScrollView and a RecyclerView) alongside two nested bindings,
 * LayoutSlidingUpTopViewBinding and LayoutSlidingUpBottomViewBinding, for included layouts. Views
 * inside the includes are reached through those nested binding fields. The factories route to
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_main_slideup, filling in
 * DataBindingUtil.getDefaultComponent() where no component is given.
 */
package com.alnorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.R;

public abstract class LayoutMainSlideupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSliderDown;

  /**
   * Root of the layout; LayoutMainSlideupBindingImpl passes bindings[0] here.
   */
  @NonNull
  public final RelativeLayout rlReleaseSlideUpMain;

  /**
   * A nested binding for the included layout_sliding_up_bottom_view, not a plain view;
   * LayoutMainSlideupBindingImpl registers it as a contained binding so that invalidation and
   * rebinding reach it.
   */
  @NonNull
  public final LayoutSlidingUpBottomViewBinding slideupMoreformLayout;

  @NonNull
  public final RecyclerView slideupRecycleview;

  @NonNull
  public final NestedScrollView slideupScroll;

  /**
   * A nested binding for the included layout_sliding_up_top_view, also registered as a contained
   * binding by LayoutMainSlideupBindingImpl.
   */
  @NonNull
  public final LayoutSlidingUpTopViewBinding slideupTrackinfoLayout;

  /**
   * LayoutMainSlideupBindingImpl passes 2 here, one for each nested binding that its onFieldChange
   * handles.
   */
  protected LayoutMainSlideupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSliderDown, RelativeLayout rlReleaseSlideUpMain,
      LayoutSlidingUpBottomViewBinding slideupMoreformLayout, RecyclerView slideupRecycleview,
      NestedScrollView slideupScroll, LayoutSlidingUpTopViewBinding slideupTrackinfoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSliderDown = ivSliderDown;
    this.rlReleaseSlideUpMain = rlReleaseSlideUpMain;
    this.slideupMoreformLayout = slideupMoreformLayout;
    this.slideupRecycleview = slideupRecycleview;
    this.slideupScroll = slideupScroll;
    this.slideupTrackinfoLayout = slideupTrackinfoLayout;
  }

  @NonNull
  public static LayoutMainSlideupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainSlideupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with the given component: null parent, no attach.
    return ViewDataBinding.<LayoutMainSlideupBinding>inflateInternal(inflater, R.layout.layout_main_slideup, null, false, component);
  }

  @NonNull
  public static LayoutMainSlideupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainSlideupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, its layout params apply to the inflated view; attachToRoot decides
    // whether the view is also added to root.
    return ViewDataBinding.<LayoutMainSlideupBinding>inflateInternal(inflater, R.layout.layout_main_slideup, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMainSlideupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainSlideupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_main_slideup.
    return (LayoutMainSlideupBinding)bind(component, view, R.layout.layout_main_slideup);
  }
}
