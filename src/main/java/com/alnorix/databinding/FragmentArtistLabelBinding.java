/*
 * Holds the views of the fragment_artist_label layout as typed final fields and provides static
 * methods that inflate that layout or bind to a view already inflated from it. Each method without
 * a component argument fetches DataBindingUtil's default component and delegates to the overload
 * that takes one. That overload passes R.layout.fragment_artist_label to the ViewDataBinding
 * helpers and returns the resulting subclass instance. Two fields, backableToolbar and
 * includeSlidingPanelChildtwo, are bindings of included layouts rather than views, so the
 * toolbar's and the panel's views are reached through those bindings' own fields.
 */
package com.alnorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.alnorix.R;
import com.alnorix.shared.widget.UITextView;

public abstract class FragmentArtistLabelBinding extends ViewDataBinding {
  @NonNull
  public final UITextView addCartBtn;

  @NonNull
  public final LinearLayout allBtn;

  @NonNull
  public final RelativeLayout artistDetailsLayout;

  @NonNull
  public final ImageView artistImg;

  @NonNull
  public final TabLayout artistTablayout;

  /**
   * Binding of the included toolbar layout; its views are reached through its fields, not through
   * this class.
   */
  @NonNull
  public final BackableToolbarBinding backableToolbar;

  @NonNull
  public final UITextView cartsTv;

  @NonNull
  public final UITextView dropUpBtn;

  @NonNull
  public final UITextView followTv;

  @NonNull
  public final ReleaseBundleSlideUpBinding includeSlidingPanelChildtwo;

  @NonNull
  public final RecyclerView itemArtistLabelRecycleView;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final LinearLayout selectCartLayout;

  @NonNull
  public final RecyclerView selectCartRecycleView;

  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final View tabView;

  /**
   * Assigns the references exactly as given; the concrete subclass passes 2 as _localFieldCount,
   * one for each of the two included bindings.
   */
  protected FragmentArtistLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UITextView addCartBtn, LinearLayout allBtn, RelativeLayout artistDetailsLayout,
      ImageView artistImg, TabLayout artistTablayout, BackableToolbarBinding backableToolbar,
      UITextView cartsTv, UITextView dropUpBtn, UITextView followTv,
      ReleaseBundleSlideUpBinding includeSlidingPanelChildtwo,
      RecyclerView itemArtistLabelRecycleView, RelativeLayout mainLayout,
      LinearLayout selectCartLayout, RecyclerView selectCartRecycleView,
      SlidingUpPanelLayout slidingLayout, View tabView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCartBtn = addCartBtn;
    this.allBtn = allBtn;
    this.artistDetailsLayout = artistDetailsLayout;
    this.artistImg = artistImg;
    this.artistTablayout = artistTablayout;
    this.backableToolbar = backableToolbar;
    this.cartsTv = cartsTv;
    this.dropUpBtn = dropUpBtn;
    this.followTv = followTv;
    this.includeSlidingPanelChildtwo = includeSlidingPanelChildtwo;
    this.itemArtistLabelRecycleView = itemArtistLabelRecycleView;
    this.mainLayout = mainLayout;
    this.selectCartLayout = selectCartLayout;
    this.selectCartRecycleView = selectCartRecycleView;
    this.slidingLayout = slidingLayout;
    this.tabView = tabView;
  }

  /**
   * With attachToParent false, the parent only supplies layout parameters and the root is left for
   * the caller to add.
   */
  @NonNull
  public static FragmentArtistLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentArtistLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentArtistLabelBinding>inflateInternal(inflater, R.layout.fragment_artist_label, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given a container's layout
   * parameters.
   */
  @NonNull
  public static FragmentArtistLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentArtistLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentArtistLabelBinding>inflateInternal(inflater, R.layout.fragment_artist_label, null, false, component);
  }

  /**
   * Reads the views of an existing fragment_artist_label root into a new binding without inflating
   * again.
   */
  public static FragmentArtistLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArtistLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base helper returns a general ViewDataBinding.
    return (FragmentArtistLabelBinding)bind(component, view, R.layout.fragment_artist_label);
  }
}
