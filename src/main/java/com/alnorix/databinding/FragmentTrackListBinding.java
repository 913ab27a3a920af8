/*
 * Declares the typed view fields of the fragment_track_list layout, including the toolbar's own
 * nested binding, and the static entry points that create an instance: inflate builds the layout
 * anew, and bind wraps a view already inflated from it. Each short overload fills in
 * DataBindingUtil's default component and delegates to its longer, deprecated form, so the layout
 * id appears in only those three places.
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

public abstract class FragmentTrackListBinding extends ViewDataBinding {
  @NonNull
  public final UITextView addCartBtn;

  /**
   * The included toolbar layout is exposed as its own binding rather than as a view, so its views
   * are reached through this field.
   */
  @NonNull
  public final BackableToolbarBinding backableToolbar;

  @NonNull
  public final UITextView cartsTv;

  @NonNull
  public final UITextView dropUpBtn;

  @NonNull
  public final LinearLayout selectCartLayout;

  @NonNull
  public final RecyclerView selectCartRecycleView;

  @NonNull
  public final RecyclerView tracklistRecycleView;

  /**
   * Stores references only; the subclass locates the views and passes them in, and
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve.
   */
  protected FragmentTrackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UITextView addCartBtn, BackableToolbarBinding backableToolbar, UITextView cartsTv,
      UITextView dropUpBtn, LinearLayout selectCartLayout, RecyclerView selectCartRecycleView,
      RecyclerView tracklistRecycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCartBtn = addCartBtn;
    this.backableToolbar = backableToolbar;
    this.cartsTv = cartsTv;
    this.dropUpBtn = dropUpBtn;
    this.selectCartLayout = selectCartLayout;
    this.selectCartRecycleView = selectCartRecycleView;
    this.tracklistRecycleView = tracklistRecycleView;
  }

  @NonNull
  public static FragmentTrackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrackListBinding>inflateInternal(inflater, R.layout.fragment_track_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root unattached, and LayoutInflater then
    // applies no parent's layout params to it.
    return ViewDataBinding.<FragmentTrackListBinding>inflateInternal(inflater, R.layout.fragment_track_list, null, false, component);
  }

  public static FragmentTrackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrackListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTrackListBinding)bind(component, view, R.layout.fragment_track_list);
  }
}
