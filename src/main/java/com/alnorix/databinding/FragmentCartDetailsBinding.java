/*
 * Holds the views of the fragment_cart_details layout as typed final fields, together with two
 * included-layout bindings for the toolbar and the slide-up panel. Static methods inflate that
 * layout or bind to an existing root. Overloads without a component fetch DataBindingUtil's
 * default component and delegate to the ones that take it. Those pass
 * R.layout.fragment_cart_details to the ViewDataBinding helpers and return the resulting subclass
 * instance. The constructor only stores references, so the caller must pass them from the matching
 * layout.
 */
package com.alnorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.alnorix.R;
import com.alnorix.shared.widget.UITextView;

public abstract class FragmentCartDetailsBinding extends ViewDataBinding {
  @NonNull
  public final UITextView addCartBtn;

  @NonNull
  public final BackableToolbarBinding backableToolbar;

  @NonNull
  public final RelativeLayout cartDetailsLayout;

  @NonNull
  public final RecyclerView cartRecycleView;

  @NonNull
  public final UITextView cartsTv;

  @NonNull
  public final UITextView dropUpBtn;

  @NonNull
  public final ReleaseBundleSlideUpBinding includeSlidingPanelChildtwo;

  @NonNull
  public final UITextView noItemInCartTv;

  @NonNull
  public final LinearLayout selectCartLayout;

  @NonNull
  public final RecyclerView selectCartRecycleView;

  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which sizes its per-field listener
   * storage by it.
   */
  protected FragmentCartDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UITextView addCartBtn, BackableToolbarBinding backableToolbar, RelativeLayout cartDetailsLayout,
      RecyclerView cartRecycleView, UITextView cartsTv, UITextView dropUpBtn,
      ReleaseBundleSlideUpBinding includeSlidingPanelChildtwo, UITextView noItemInCartTv,
      LinearLayout selectCartLayout, RecyclerView selectCartRecycleView,
      SlidingUpPanelLayout slidingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCartBtn = addCartBtn;
    this.backableToolbar = backableToolbar;
    this.cartDetailsLayout = cartDetailsLayout;
    this.cartRecycleView = cartRecycleView;
    this.cartsTv = cartsTv;
    this.dropUpBtn = dropUpBtn;
    this.includeSlidingPanelChildtwo = includeSlidingPanelChildtwo;
    this.noItemInCartTv = noItemInCartTv;
    this.selectCartLayout = selectCartLayout;
    this.selectCartRecycleView = selectCartRecycleView;
    this.slidingLayout = slidingLayout;
  }

  /**
   * With attachToParent false, the parent only supplies layout parameters and the caller adds the
   * root later.
   */
  @NonNull
  public static FragmentCartDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCartDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentCartDetailsBinding>inflateInternal(inflater, R.layout.fragment_cart_details, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no container layout parameters.
   */
  @NonNull
  public static FragmentCartDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCartDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCartDetailsBinding>inflateInternal(inflater, R.layout.fragment_cart_details, null, false, component);
  }

  /**
   * Binds an existing fragment_cart_details root instead of inflating a new one.
   */
  public static FragmentCartDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCartDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base helper returns a general ViewDataBinding.
    return (FragmentCartDetailsBinding)bind(component, view, R.layout.fragment_cart_details);
  }
}
