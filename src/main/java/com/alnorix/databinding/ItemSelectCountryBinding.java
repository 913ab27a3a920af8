/*
 * Exposes the single text view of R.layout.item_select_country through a final field. Static
 * inflate and bind overloads supply this layout id to ViewDataBinding, which creates the
 * registered subclass. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemSelectCountryBinding extends ViewDataBinding {
  /**
   * The only view with an id in the layout; ItemSelectCountryBindingImpl takes it from slot 1.
   */
  public final UITextView countryName;

  /**
   * The view is stored as given, and the final field keeps it fixed afterwards.
   */
  protected ItemSelectCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UITextView countryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryName = countryName;
  }

  @NonNull
  public static ItemSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false leaves adding the view to the caller.
    return ViewDataBinding.<ItemSelectCountryBinding>inflateInternal(inflater, R.layout.item_select_country, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so no layout params are applied.
    return ViewDataBinding.<ItemSelectCountryBinding>inflateInternal(inflater, R.layout.item_select_country, null, false, component);
  }

  public static ItemSelectCountryBinding bind(@NonNull View view) {
    // Uses the default component before delegating to the two-argument form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library choosing the class registered for item_select_country.
    return (ItemSelectCountryBinding)bind(component, view, R.layout.item_select_country);
  }
}
