/*
 * Declares the binding for the layout_bottom_sheet layout, exposing an ImageView (ivArtistDown)
 * and a ListView (lvArtist) as final fields set by the subclass constructor. The inflate overloads
 * all reach ViewDataBinding.inflateInternal with R.layout.layout_bottom_sheet. The bind overloads
 * reach ViewDataBinding.bind with the same id, and the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.alnorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnorix.R;

public abstract class LayoutBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArtistDown;

  @NonNull
  public final ListView lvArtist;

  /**
   * LayoutBottomSheetBindingImpl passes 0 local fields, bindings[1] as ivArtistDown and
   * bindings[2] as lvArtist.
   */
  protected LayoutBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArtistDown, ListView lvArtist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArtistDown = ivArtistDown;
    this.lvArtist = lvArtist;
  }

  @NonNull
  public static LayoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the sheet view is returned detached.
    return ViewDataBinding.<LayoutBottomSheetBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet, null, false, component);
  }

  @NonNull
  public static LayoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, its layout params apply to the inflated view, and the view is added to
    // root only if attachToRoot is true.
    return ViewDataBinding.<LayoutBottomSheetBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type holds only for a view inflated from layout_bottom_sheet.
    return (LayoutBottomSheetBinding)bind(component, view, R.layout.layout_bottom_sheet);
  }
}
