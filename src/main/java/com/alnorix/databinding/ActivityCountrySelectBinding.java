/*
 * Declares the views of activity_country_select as public fields and gives two ways to get a
 * binding for them: inflate builds a new view tree from the layout, and bind wraps a tree that
 * already exists. Every overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_country_select, which find the concrete subclass for that layout and let it
 * fill the fields. The overloads without a component pass DataBindingUtil.getDefaultComponent(),
 * which is null unless setDefaultComponent was called.
 */
package com.alnorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.R;

/**
 * Country picker: a back button and the country list.
 */
public abstract class ActivityCountrySelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backNavBtn;

  @NonNull
  public final RecyclerView lstCountries;

  /**
   * Only a subclass calls this, passing views it has already found in the tree; the fields are
   * final, so they are set here once and never change.
   */
  protected ActivityCountrySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backNavBtn, RecyclerView lstCountries) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backNavBtn = backNavBtn;
    this.lstCountries = lstCountries;
  }

  @NonNull
  public static ActivityCountrySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies
    // LayoutParams for the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountrySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCountrySelectBinding>inflateInternal(inflater, R.layout.activity_country_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCountrySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountrySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCountrySelectBinding>inflateInternal(inflater, R.layout.activity_country_select, null, false, component);
  }

  @NonNull
  public static ActivityCountrySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountrySelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_country_select or the cast fails.
    return (ActivityCountrySelectBinding)bind(component, view, R.layout.activity_country_select);
  }
}
