/*
 * Wraps the progress item layout, whose only exposed view is progressBar1, and provides static
 * inflate and bind factories keyed to R.layout.item_progressbar. Overloads that lack a component
 * argument fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated overload that
 * takes one.
 */
package com.alnorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnorix.R;

public abstract class ItemProgressbarBinding extends ViewDataBinding {
  /**
   * Taken from slot 1 of the bindings array in ItemProgressbarBindingImpl; the root LinearLayout
   * stays private there.
   */
  @NonNull
  public final ProgressBar progressBar1;

  protected ItemProgressbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar1 = progressBar1;
  }

  @NonNull
  public static ItemProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding made for that layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_progressbar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProgressbarBinding>inflateInternal(inflater, R.layout.item_progressbar, null, false, component);
  }

  public static ItemProgressbarBinding bind(@NonNull View view) {
    // Binds an existing view tree of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProgressbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProgressbarBinding)bind(component, view, R.layout.item_progressbar);
  }
}
