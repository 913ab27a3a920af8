/*
 * Holds the eight views of activity_login as final public fields and sends every inflate and bind
 * overload through ViewDataBinding to the concrete binding for R.layout.activity_login. The
 * overloads that take a component are deprecated; the others fetch
 * DataBindingUtil.getDefaultComponent() and delegate to them. loginView is the layout's root, so a
 * caller reaches the whole screen through it without casting getRoot().
 */
package com.alnorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnorix.R;
import com.alnorix.shared.widget.UITextView;

/**
 * Base binding for activity_login: the two fields, their error line and the four buttons.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final UITextView btnContactUs;

  @NonNull
  public final UITextView btnCreateAccount;

  @NonNull
  public final UITextView btnForgotPassword;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etEmailUserName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final RelativeLayout loginView;

  @NonNull
  public final UITextView tvErrorMsg;

  /**
   * Views arrive already cast, in alphabetical parameter order rather than layout order; several
   * share a type, so swapping two of them still compiles but binds the wrong view.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UITextView btnContactUs, UITextView btnCreateAccount, UITextView btnForgotPassword,
      Button btnLogin, EditText etEmailUserName, EditText etPassword, RelativeLayout loginView,
      UITextView tvErrorMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContactUs = btnContactUs;
    this.btnCreateAccount = btnCreateAccount;
    this.btnForgotPassword = btnForgotPassword;
    this.btnLogin = btnLogin;
    this.etEmailUserName = etEmailUserName;
    this.etPassword = etPassword;
    this.loginView = loginView;
    this.tvErrorMsg = tvErrorMsg;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root gets no LayoutParams from a parent, so the caller
    // supplies them when it places the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * The view must be the root inflated from activity_login; a root from another layout yields
   * another binding type and the cast below throws ClassCastException.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
