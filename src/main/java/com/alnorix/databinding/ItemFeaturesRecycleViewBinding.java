/*
 * Exposes the two views of the features list-row layout and offers static ways to get a binding
 * for it. The inflate overloads build the view tree from R.layout.item_features_recycle_view, and
 * the bind overloads attach to a view that is already inflated. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the matching overload that takes one.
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

public abstract class ItemFeaturesRecycleViewBinding extends ViewDataBinding {
  @NonNull
  public final UITextView featureNameTv;

  @NonNull
  public final View viewLine;

  /**
   * Receives views the subclass has already located. _localFieldCount is how many observable
   * fields the binding tracks, and ItemFeaturesRecycleViewBindingImpl passes 0.
   */
  protected ItemFeaturesRecycleViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UITextView featureNameTv, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.featureNameTv = featureNameTv;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemFeaturesRecycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeaturesRecycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_features_recycle_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeaturesRecycleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeaturesRecycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root's layout attributes are not
    // resolved against any container and the row comes back detached.
    return ViewDataBinding.<ItemFeaturesRecycleViewBinding>inflateInternal(inflater, R.layout.item_features_recycle_view, null, false, component);
  }

  public static ItemFeaturesRecycleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeaturesRecycleViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the layout id to ViewDataBinding.bind and casts whatever binding it returns to this
    // type.
    return (ItemFeaturesRecycleViewBinding)bind(component, view, R.layout.item_features_recycle_view);
  }
}
