/*
 * Holds the views of the new-cart dialog as public final fields and creates instances from the
 * dialog_add_new_cart layout. There are two kinds of entry point: the inflate overloads build a
 * fresh tree, and the bind overloads wrap one that is already inflated. Each short overload
 * supplies the library's default component and forwards, so every path ends in inflateInternal or
 * the library's bind with the same layout id.
 */
package com.alnorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnorix.R;
import com.alnorix.shared.widget.UITextView;

/**
 * New cart dialog: the name field with its error line, the make-default row and the create and
 * close buttons.
 */
public abstract class DialogAddNewCartBinding extends ViewDataBinding {
  @NonNull
  public final EditText cartNameTxt;

  @NonNull
  public final ImageView closeAddCartBtn;

  @NonNull
  public final UITextView createNewCartBtn;

  @NonNull
  public final UITextView errorCartNameTv;

  @NonNull
  public final LinearLayout makeDefaultLayout;

  @NonNull
  public final Switch makeDefaultSwitch;

  @NonNull
  public final UITextView makeDefaultTxt;

  /**
   * Each field is set once here and never changes. The parameters are in alphabetical order, which
   * differs from slot order: the subclass passes slot 2 for cartNameTxt before slot 1 for
   * closeAddCartBtn.
   */
  protected DialogAddNewCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText cartNameTxt, ImageView closeAddCartBtn, UITextView createNewCartBtn,
      UITextView errorCartNameTv, LinearLayout makeDefaultLayout, Switch makeDefaultSwitch,
      UITextView makeDefaultTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartNameTxt = cartNameTxt;
    this.closeAddCartBtn = closeAddCartBtn;
    this.createNewCartBtn = createNewCartBtn;
    this.errorCartNameTv = errorCartNameTv;
    this.makeDefaultLayout = makeDefaultLayout;
    this.makeDefaultSwitch = makeDefaultSwitch;
    this.makeDefaultTxt = makeDefaultTxt;
  }

  @NonNull
  public static DialogAddNewCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated four-argument form does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddNewCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddNewCartBinding>inflateInternal(inflater, R.layout.dialog_add_new_cart, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddNewCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddNewCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the returned root sits in no hierarchy until the
    // caller adds it.
    return ViewDataBinding.<DialogAddNewCartBinding>inflateInternal(inflater, R.layout.dialog_add_new_cart, null, false, component);
  }

  @NonNull
  public static DialogAddNewCartBinding bind(@NonNull View view) {
    // Forwards to the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddNewCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_add_new_cart or the cast fails.
    return (DialogAddNewCartBinding)bind(component, view, R.layout.dialog_add_new_cart);
  }
}
