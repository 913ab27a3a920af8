/*
 * Declares typed references for the release bundle slide-up layout, including two nested bindings
 * for the top and bottom sliding-up layouts it includes, and the static ways to create or attach
 * such a binding. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.release_bundle_slide_up, and the bind overloads end in the library lookup for that
 * layout and cast the result. Calls without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies every field through the protected
 * constructor.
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

public abstract class ReleaseBundleSlideUpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSliderDown;

  @NonNull
  public final RelativeLayout rlReleaseSlideUpMain;

  /**
   * A binding object, not a view; the included layout's views are reached through its own fields.
   */
  @NonNull
  public final LayoutSlidingUpBottomViewBinding slideupMoreformLayout;

  @NonNull
  public final RecyclerView slideupRecycleview;

  @NonNull
  public final NestedScrollView slideupScroll;

  /**
   * Like slideupMoreformLayout, a nested binding whose views live in the included top layout.
   */
  @NonNull
  public final LayoutSlidingUpTopViewBinding slideupTrackinfoLayout;

  /**
   * _localFieldCount counts the nested bindings the superclass observes; the implementation passes
   * 2.
   */
  protected ReleaseBundleSlideUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ReleaseBundleSlideUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReleaseBundleSlideUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false root only lends layout
    // parameters.
    return ViewDataBinding.<ReleaseBundleSlideUpBinding>inflateInternal(inflater, R.layout.release_bundle_slide_up, root, attachToRoot, component);
  }

  @NonNull
  public static ReleaseBundleSlideUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReleaseBundleSlideUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReleaseBundleSlideUpBinding>inflateInternal(inflater, R.layout.release_bundle_slide_up, null, false, component);
  }

  public static ReleaseBundleSlideUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReleaseBundleSlideUpBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from a release_bundle_slide_up layout for the cast to hold.
    return (ReleaseBundleSlideUpBinding)bind(component, view, R.layout.release_bundle_slide_up);
  }
}
