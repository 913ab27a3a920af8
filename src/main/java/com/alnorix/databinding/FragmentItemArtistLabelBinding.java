/*
 * Declares the single RecyclerView field of the item artist label layout and the static factories
 * that inflate or bind that layout. The overloads that take no component supply DataBindingUtil's
 * default one and call the deprecated overloads. Those pass fragment_item_artist_label to the base
 * class, which builds the concrete subclass.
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

public abstract class FragmentItemArtistLabelBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemArtistLabelRecycleView;

  /**
   * The subclass passes the RecyclerView it found in the inflated tree; the count of observed
   * fields goes to the base class.
   */
  protected FragmentItemArtistLabelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView itemArtistLabelRecycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemArtistLabelRecycleView = itemArtistLabelRecycleView;
  }

  @NonNull
  public static FragmentItemArtistLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is null unless one was registered with DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentItemArtistLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The new root is attached to parent only when attachToParent is true.
    return ViewDataBinding.<FragmentItemArtistLabelBinding>inflateInternal(inflater, R.layout.fragment_item_artist_label, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentItemArtistLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentItemArtistLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the caller adds the returned root view to a container.
    return ViewDataBinding.<FragmentItemArtistLabelBinding>inflateInternal(inflater, R.layout.fragment_item_artist_label, null, false, component);
  }

  @NonNull
  public static FragmentItemArtistLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentItemArtistLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class match view to its binding class; the cast assumes view
    // came from this layout.
    return (FragmentItemArtistLabelBinding)bind(component, view, R.layout.fragment_item_artist_label);
  }
}
