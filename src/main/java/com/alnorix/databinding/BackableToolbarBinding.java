/*
 * Declares the eight views of backable_toolbar as final public fields: the back button, the title
 * texts, the layout with the cart name and item count, and the all, clear and search controls.
 * inflate builds a new toolbar tree from R.layout.backable_toolbar, and bind wraps one that is
 * already in a hierarchy, such as an include in a larger layout. Every overload resolves through
 * ViewDataBinding to the concrete binding for this layout, and the overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.alnorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnorix.R;
import com.alnorix.shared.widget.UITextView;

/**
 * Toolbar with a back button, a title (or cart name and item count) and the all, clear and
 * search actions; included by the fragments.
 */
public abstract class BackableToolbarBinding extends ViewDataBinding {
  @NonNull
  public final UITextView allBtn;

  @NonNull
  public final ImageView backNavBtn;

  /**
   * A LinearLayout that groups the cart name and item count views, so callers can treat the pair
   * as one unit.
   */
  @NonNull
  public final LinearLayout cartNameTitleLayout;

  @NonNull
  public final UITextView clearTv;

  @NonNull
  public final UITextView itemsCountTv;

  @NonNull
  public final UITextView titleTopTv;

  @NonNull
  public final UITextView titleTv;

  @NonNull
  public final ImageView toolbarSearch;

  /**
   * Views arrive already cast, in alphabetical parameter order; five share the UITextView type, so
   * swapping two of them still compiles but binds the wrong view.
   */
  protected BackableToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UITextView allBtn, ImageView backNavBtn, LinearLayout cartNameTitleLayout, UITextView clearTv,
      UITextView itemsCountTv, UITextView titleTopTv, UITextView titleTv, ImageView toolbarSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allBtn = allBtn;
    this.backNavBtn = backNavBtn;
    this.cartNameTitleLayout = cartNameTitleLayout;
    this.clearTv = clearTv;
    this.itemsCountTv = itemsCountTv;
    this.titleTopTv = titleTopTv;
    this.titleTv = titleTv;
    this.toolbarSearch = toolbarSearch;
  }

  @NonNull
  public static BackableToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating into a parent with attachToRoot false lets the toolbar take that parent's
    // LayoutParams without being added to it yet.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackableToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BackableToolbarBinding>inflateInternal(inflater, R.layout.backable_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static BackableToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the new root gets no LayoutParams until the caller adds it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackableToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BackableToolbarBinding>inflateInternal(inflater, R.layout.backable_toolbar, null, false, component);
  }

  @NonNull
  public static BackableToolbarBinding bind(@NonNull View view) {
    // Binds a toolbar that is already in a view hierarchy, so no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackableToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of backable_toolbar or the cast fails.
    return (BackableToolbarBinding)bind(component, view, R.layout.backable_toolbar);
  }
}
