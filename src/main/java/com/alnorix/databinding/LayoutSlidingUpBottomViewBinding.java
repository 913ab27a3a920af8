/*
 * Declares typed fields for the two views of the sliding-up bottom layout, a LinearLayout and a
 * UITextView, and static factories for R.layout.layout_sliding_up_bottom_view. The overloads
 * without a component supply DataBindingUtil's default component and route to inflateInternal or
 * to the base class bind.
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

import com.alnorix.R;
import com.alnorix.shared.widget.UITextView;

public abstract class LayoutSlidingUpBottomViewBinding extends ViewDataBinding {
  /**
   * Root of the layout; the concrete binding passes the view from slot 0 here.
   */
  @NonNull
  public final LinearLayout slideupMoreformView;

  @NonNull
  public final UITextView tvLabel;

  /**
   * Stores the two views in the order given; both fields are final and are set only here.
   */
  protected LayoutSlidingUpBottomViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout slideupMoreformView, UITextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slideupMoreformView = slideupMoreformView;
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static LayoutSlidingUpBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSlidingUpBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSlidingUpBottomViewBinding>inflateInternal(inflater, R.layout.layout_sliding_up_bottom_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSlidingUpBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSlidingUpBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container.
    return ViewDataBinding.<LayoutSlidingUpBottomViewBinding>inflateInternal(inflater, R.layout.layout_sliding_up_bottom_view, null, false, component);
  }

  @NonNull
  public static LayoutSlidingUpBottomViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSlidingUpBottomViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout id.
    return (LayoutSlidingUpBottomViewBinding)bind(component, view, R.layout.layout_sliding_up_bottom_view);
  }
}
