/*
 * Exposes the message text and close button of dialog_error_message as public final fields and
 * builds instances from that layout. Callers either inflate a fresh tree or bind an existing one.
 * The overloads without a component use the library's default and forward to the deprecated forms,
 * which do the work.
 */
package com.alnorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnorix.R;
import com.alnorix.shared.widget.UITextView;

/**
 * Base binding for dialog_error_message: the message and the button that closes the dialog.
 */
public abstract class DialogErrorMessageBinding extends ViewDataBinding {
  @NonNull
  public final Button closeDialogBtn;

  @NonNull
  public final UITextView messageTxt;

  /**
   * The subclass passes the button before the message, following the alphabetical parameter order
   * rather than the slot order of 2 then 1.
   */
  protected DialogErrorMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button closeDialogBtn, UITextView messageTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeDialogBtn = closeDialogBtn;
    this.messageTxt = messageTxt;
  }

  @NonNull
  public static DialogErrorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogErrorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the library so the result comes back already wrapped as a binding; root and
    // attachToRoot follow LayoutInflater's rules.
    return ViewDataBinding.<DialogErrorMessageBinding>inflateInternal(inflater, R.layout.dialog_error_message, root, attachToRoot, component);
  }

  @NonNull
  public static DialogErrorMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogErrorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogErrorMessageBinding>inflateInternal(inflater, R.layout.dialog_error_message, null, false, component);
  }

  public static DialogErrorMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogErrorMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless the view is the root of dialog_error_message.
    return (DialogErrorMessageBinding)bind(component, view, R.layout.dialog_error_message);
  }
}
