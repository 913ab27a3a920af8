/*
 * Declares typed references to the views of the main menu fragment layout and the static entry
 * points that create or attach a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.main_menu_fragment, and each bind overload ends in
 * the library's bind lookup for the same layout, casting the result to this type. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() on to the ones that take
 * it. The concrete subclass fills the final fields through the protected constructor, which stores
 * each argument unchanged.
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
import com.alnorix.shared.widget.UITextView;

public abstract class MainMenuFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout accountProfile;

  @NonNull
  public final UITextView accountTv;

  @NonNull
  public final LinearLayout llContactUs;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout logout;

  @NonNull
  public final LinearLayout myTracks;

  @NonNull
  public final UITextView noCartTv;

  @NonNull
  public final LinearLayout playlist;

  @NonNull
  public final RecyclerView recyclerCart;

  @NonNull
  public final UITextView userEmailTv;

  @NonNull
  public final UITextView userNameTv;

  /**
   * Arguments arrive in the order the fields are declared; _localFieldCount tells the superclass
   * how many observed fields to track.
   */
  protected MainMenuFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout accountProfile, UITextView accountTv, LinearLayout llContactUs,
      LinearLayout llSetting, LinearLayout logout, LinearLayout myTracks, UITextView noCartTv,
      LinearLayout playlist, RecyclerView recyclerCart, UITextView userEmailTv,
      UITextView userNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountProfile = accountProfile;
    this.accountTv = accountTv;
    this.llContactUs = llContactUs;
    this.llSetting = llSetting;
    this.logout = logout;
    this.myTracks = myTracks;
    this.noCartTv = noCartTv;
    this.playlist = playlist;
    this.recyclerCart = recyclerCart;
    this.userEmailTv = userEmailTv;
    this.userNameTv = userNameTv;
  }

  @NonNull
  public static MainMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainMenuFragmentBinding>inflateInternal(inflater, R.layout.main_menu_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MainMenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the new view takes no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainMenuFragmentBinding>inflateInternal(inflater, R.layout.main_menu_fragment, null, false, component);
  }

  /**
   * view must be the root of a main_menu_fragment layout for the cast to this type to hold.
   */
  public static MainMenuFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainMenuFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainMenuFragmentBinding)bind(component, view, R.layout.main_menu_fragment);
  }
}
