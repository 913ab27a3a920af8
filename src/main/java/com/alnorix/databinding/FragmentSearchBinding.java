/*
 * Gives typed access to the search screen's views, along with the inflate and bind factories for
 * R.layout.fragment_search. Every inflate overload reaches inflateInternal with that layout id,
 * with DataBindingUtil's default component filled in where none is given. bind casts the result of
 * ViewDataBinding.bind. The protected constructor stores, once each, the five view references a
 * subclass resolves.
 */
package com.alnorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.alnorix.R;
import com.alnorix.shared.widget.UITextView;

/**
 * Binding for R.layout.fragment_search: the search field with its clear and cancel controls, and
 * the tabs over their pager.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView icClear;

  @NonNull
  public final TabLayout searchListTabLayout;

  @NonNull
  public final ViewPager searchListViewpager;

  @NonNull
  public final UITextView tvCancel;

  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtSearch, ImageView icClear, TabLayout searchListTabLayout,
      ViewPager searchListViewpager, UITextView tvCancel) {
    // _localFieldCount is passed straight to the base, which sizes its observed-field table with
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.icClear = icClear;
    this.searchListTabLayout = searchListTabLayout;
    this.searchListViewpager = searchListViewpager;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to root. With false, root, if present, only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root's layout parameters stay unresolved until the caller adds
    // the view to a container.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_search. A view from another layout yields a different
    // binding type, and the cast throws.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
