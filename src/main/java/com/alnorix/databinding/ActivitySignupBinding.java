/*
 * Exposes the twenty-one views of activity_signup as final public fields, which cover the account
 * and recovery inputs, a country-code picker, three switch rows, the terms controls, an error line
 * and the sign-up button. The inflate and bind overloads differ only in whether a parent and a
 * component are given. Every one of them resolves through ViewDataBinding to the concrete binding
 * for R.layout.activity_signup, which finds each view in the tree and passes it to the
 * constructor.
 */
package com.alnorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnorix.R;
import com.alnorix.shared.widget.UITextView;
import com.hbb20.CountryCodePicker;

/**
 * Sign-up form: account fields, country, recovery phone, the three subscription switches, the
 * terms check and the sign-up button.
 */
public abstract class ActivitySignupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backNavBtn;

  @NonNull
  public final CheckBox btnAgree;

  @NonNull
  public final Button btnSignUp;

  /**
   * A CountryCodePicker view from the com.hbb20 library; like every other field it is taken from
   * the inflated tree rather than created here.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final EditText etConfirmEmail;

  @NonNull
  public final EditText etConfirmPassword;

  /**
   * The name matches the layout id R.id.etCounrty, which the subclass maps to slot 8.
   */
  @NonNull
  public final EditText etCounrty;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etRecoveryPhone;

  /**
   * switch1 pairs with switchText1, and likewise for 2 and 3; in the layout each text comes
   * directly before its switch.
   */
  @NonNull
  public final Switch switch1;

  @NonNull
  public final Switch switch2;

  @NonNull
  public final Switch switch3;

  @NonNull
  public final UITextView switchText1;

  @NonNull
  public final UITextView switchText2;

  @NonNull
  public final UITextView switchText3;

  @NonNull
  public final UITextView tvAgree;

  @NonNull
  public final UITextView tvErrorMsg;

  @NonNull
  public final UITextView tvPrivacyLink;

  /**
   * Twenty-one views arrive already cast and in alphabetical order, while the subclass takes each
   * one from its layout slot, e.g. btnSignUp from slot 21 and backNavBtn from slot 1. Eight of
   * them share the EditText type, so swapping two arguments still compiles.
   */
  protected ActivitySignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backNavBtn, CheckBox btnAgree, Button btnSignUp, CountryCodePicker ccp,
      EditText etConfirmEmail, EditText etConfirmPassword, EditText etCounrty, EditText etEmail,
      EditText etFirstName, EditText etLastName, EditText etPassword, EditText etRecoveryPhone,
      Switch switch1, Switch switch2, Switch switch3, UITextView switchText1,
      UITextView switchText2, UITextView switchText3, UITextView tvAgree, UITextView tvErrorMsg,
      UITextView tvPrivacyLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backNavBtn = backNavBtn;
    this.btnAgree = btnAgree;
    this.btnSignUp = btnSignUp;
    this.ccp = ccp;
    this.etConfirmEmail = etConfirmEmail;
    this.etConfirmPassword = etConfirmPassword;
    this.etCounrty = etCounrty;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPassword = etPassword;
    this.etRecoveryPhone = etRecoveryPhone;
    this.switch1 = switch1;
    this.switch2 = switch2;
    this.switch3 = switch3;
    this.switchText1 = switchText1;
    this.switchText2 = switchText2;
    this.switchText3 = switchText3;
    this.tvAgree = tvAgree;
    this.tvErrorMsg = tvErrorMsg;
    this.tvPrivacyLink = tvPrivacyLink;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() is null unless the app set one, and null is accepted
    // by the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignupBinding>inflateInternal(inflater, R.layout.activity_signup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the new root has no LayoutParams until the caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySignupBinding>inflateInternal(inflater, R.layout.activity_signup, null, false, component);
  }

  @NonNull
  public static ActivitySignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * bind never inflates; it wraps a tree that was already inflated from activity_signup, for
   * example one set by an activity's setContentView.
   */
  @NonNull
  @Deprecated
  public static ActivitySignupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_signup or the cast fails.
    return (ActivitySignupBinding)bind(component, view, R.layout.activity_signup);
  }
}
