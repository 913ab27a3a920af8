/*
 * Typed holder for the four views of the fragment_search_item layout, with static factories that
 * either inflate that layout or attach to a view already inflated from it. Every inflate overload
 * ends in inflateInternal with R.layout.fragment_search_item, and both bind overloads reach the
 * base bind with that same id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so the short and long forms differ only in where the
 * component comes from.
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
import com.alnorix.shared.widget.ProgressView;
import com.alnorix.shared.widget.UITextView;

/**
 * Binding for one search tab: the result list, the empty text and the loader.
 */
public abstract class FragmentSearchItemBinding extends ViewDataBinding {
  /**
   * The view fields are final and set only in the constructor. Callers read them directly instead
   * of calling findViewById.
   */
  @NonNull
  public final ProgressView ivLoader;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final UITextView noDataTv;

  @NonNull
  public final RecyclerView searchRecycleView;

  /**
   * Protected, so only a subclass that has already located the four views can create one.
   * _localFieldCount tells the base class how many observable fields it will watch.
   */
  protected FragmentSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressView ivLoader, LinearLayout llDialog, UITextView noDataTv,
      RecyclerView searchRecycleView) {
    // The base constructor must run before the final fields are assigned. This constructor is
    // their only assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoader = ivLoader;
    this.llDialog = llDialog;
    this.noDataTv = noDataTv;
    this.searchRecycleView = searchRecycleView;
  }

  @NonNull
  public static FragmentSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the inflated view is added
    // to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchItemBinding>inflateInternal(inflater, R.layout.fragment_search_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and does not attach, so the caller must add getRoot() to a container
    // itself. As with LayoutInflater, layout_ attributes on the layout's root are not applied
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchItemBinding>inflateInternal(inflater, R.layout.fragment_search_item, null, false, component);
  }

  /**
   * The view must be the root of a fragment_search_item inflation, because the result is cast to
   * this type.
   */
  public static FragmentSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchItemBinding)bind(component, view, R.layout.fragment_search_item);
  }
}
