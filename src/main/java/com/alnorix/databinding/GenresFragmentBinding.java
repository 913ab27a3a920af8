/*
 * Declares the typed fields of the genres_fragment layout, a nested toolbar binding and one
 * RecyclerView, plus static factories that inflate the layout or wrap a view already inflated from
 * it. The short inflate and bind overloads pass DataBindingUtil's default component to the
 * deprecated forms that do the work.
 */
package com.alnorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.R;

public abstract class GenresFragmentBinding extends ViewDataBinding {
  @NonNull
  public final BackableToolbarBinding backableToolbar;

  @NonNull
  public final RecyclerView genresRecycleView;

  /**
   * Only stores the references the subclass found; the field count is passed on so ViewDataBinding
   * can size its observer slots.
   */
  protected GenresFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackableToolbarBinding backableToolbar, RecyclerView genresRecycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backableToolbar = backableToolbar;
    this.genresRecycleView = genresRecycleView;
  }

  @NonNull
  public static GenresFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenresFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root.
    return ViewDataBinding.<GenresFragmentBinding>inflateInternal(inflater, R.layout.genres_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GenresFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenresFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GenresFragmentBinding>inflateInternal(inflater, R.layout.genres_fragment, null, false, component);
  }

  public static GenresFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GenresFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is created for the view, and the result is cast to
    // this type.
    return (GenresFragmentBinding)bind(component, view, R.layout.genres_fragment);
  }
}
