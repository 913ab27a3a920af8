/*
 * Declares typed references to the views of the settings fragment layout, plus a nested binding
 * for its included toolbar layout, and the static ways to create or attach such a binding. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.settings_fragment, and
 * every bind overload ends in the library lookup for that layout with a cast to this type.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the ones
 * that take it. A subclass supplies all eighteen fields through the protected constructor.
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

import com.alnorix.R;
import com.alnorix.shared.widget.UITextView;

public abstract class SettingsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addCartLayout;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View addCartView;

  @NonNull
  public final UITextView addNewCartBtn;

  @NonNull
  public final UITextView audioBtn;

  @NonNull
  public final RecyclerView audioFormatRecycleView;

  @NonNull
  public final UITextView audioFormatTv;

  @NonNull
  public final RelativeLayout audioLayout;

  @NonNull
  public final View audioView;

  @NonNull
  public final RelativeLayout cartLayout;

  @NonNull
  public final RecyclerView cartRecycleView;

  @NonNull
  public final UITextView cartsBtn;

  @NonNull
  public final LinearLayout footerView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final View headerView;

  @NonNull
  public final RelativeLayout settingsLayout;

  /**
   * A nested binding rather than a view; the toolbar's own views are reached through its fields.
   */
  @NonNull
  public final BackableToolbarBinding titleLayout;

  @NonNull
  public final View titleView;

  @NonNull
  public final UITextView versionNameTv;

  /**
   * Each argument is stored unchanged in the field of the same name; _localFieldCount is how many
   * observed fields the superclass tracks, 1 in the implementation.
   */
  protected SettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addCartLayout, View addCartView, UITextView addNewCartBtn, UITextView audioBtn,
      RecyclerView audioFormatRecycleView, UITextView audioFormatTv, RelativeLayout audioLayout,
      View audioView, RelativeLayout cartLayout, RecyclerView cartRecycleView, UITextView cartsBtn,
      LinearLayout footerView, LinearLayout headerLayout, View headerView,
      RelativeLayout settingsLayout, BackableToolbarBinding titleLayout, View titleView,
      UITextView versionNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCartLayout = addCartLayout;
    this.addCartView = addCartView;
    this.addNewCartBtn = addNewCartBtn;
    this.audioBtn = audioBtn;
    this.audioFormatRecycleView = audioFormatRecycleView;
    this.audioFormatTv = audioFormatTv;
    this.audioLayout = audioLayout;
    this.audioView = audioView;
    this.cartLayout = cartLayout;
    this.cartRecycleView = cartRecycleView;
    this.cartsBtn = cartsBtn;
    this.footerView = footerView;
    this.headerLayout = headerLayout;
    this.headerView = headerView;
    this.settingsLayout = settingsLayout;
    this.titleLayout = titleLayout;
    this.titleView = titleView;
    this.versionNameTv = versionNameTv;
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false root only lends layout
    // parameters.
    return ViewDataBinding.<SettingsFragmentBinding>inflateInternal(inflater, R.layout.settings_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingsFragmentBinding>inflateInternal(inflater, R.layout.settings_fragment, null, false, component);
  }

  public static SettingsFragmentBinding bind(@NonNull View view) {
    // view must be the root of a settings_fragment layout for the returned cast to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingsFragmentBinding)bind(component, view, R.layout.settings_fragment);
  }
}
