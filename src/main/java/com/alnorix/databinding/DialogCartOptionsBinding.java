/*
 * Exposes the four buttons of the cart options dialog as public final fields and builds instances
 * from dialog_cart_options. The inflate and bind overloads use the default component when none is
 * given, and all of them forward to the library with that layout id.
 */
package com.alnorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnorix.R;
import com.alnorix.shared.widget.UITextView;

/**
 * Binding for the cart options dialog: rename, make default, delete and cancel.
 */
public abstract class DialogCartOptionsBinding extends ViewDataBinding {
  @NonNull
  public final UITextView cancelBtn;

  @NonNull
  public final UITextView deleteCartBtn;

  @NonNull
  public final UITextView makeDefaultBtn;

  @NonNull
  public final UITextView renameCartBtn;

  /**
   * The parameters arrive in alphabetical order, cancel first and rename last, which is the
   * reverse of their slot numbers in the concrete class.
   */
  protected DialogCartOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UITextView cancelBtn, UITextView deleteCartBtn, UITextView makeDefaultBtn,
      UITextView renameCartBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.deleteCartBtn = deleteCartBtn;
    this.makeDefaultBtn = makeDefaultBtn;
    this.renameCartBtn = renameCartBtn;
  }

  @NonNull
  public static DialogCartOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCartOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root is used only for
    // layout parameters.
    return ViewDataBinding.<DialogCartOptionsBinding>inflateInternal(inflater, R.layout.dialog_cart_options, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCartOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCartOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is detached and the caller must add it where it is
    // shown.
    return ViewDataBinding.<DialogCartOptionsBinding>inflateInternal(inflater, R.layout.dialog_cart_options, null, false, component);
  }

  public static DialogCartOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCartOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless view is the root of dialog_cart_options.
    return (DialogCartOptionsBinding)bind(component, view, R.layout.dialog_cart_options);
  }
}
