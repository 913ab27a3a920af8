/*
 * Exposes the four views of R.layout.item_select_cart_recycle_view, covering a cart image with its
 * frame, a name label and a second image. Static inflate overloads pass this layout id to
 * ViewDataBinding.inflateInternal. Static bind overloads pass it to ViewDataBinding.bind, which
 * returns the concrete subclass registered for the layout. Overloads without a component argument
 * use DataBindingUtil.getDefaultComponent(). The constructor stores views a subclass has already
 * located, and the fields are final after that.
 */
package com.alnorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnorix.R;
import com.alnorix.shared.widget.UITextView;

/**
 * The root view has no field here; ItemSelectCartRecycleViewBindingImpl keeps it privately.
 */
public abstract class ItemSelectCartRecycleViewBinding extends ViewDataBinding {
  public final FrameLayout cartImgLayout;

  public final ImageView cartImgView;

  public final UITextView cartNameTv;

  /**
   * Separate ImageView from cartImgView; in the subclass it fills slot 4 of the bindings array.
   */
  public final ImageView currentHoldingCartImgv;

  /**
   * _localFieldCount is forwarded to ViewDataBinding unchanged; the shown subclass uses 0.
   */
  protected ItemSelectCartRecycleViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout cartImgLayout, ImageView cartImgView,
      UITextView cartNameTv, ImageView currentHoldingCartImgv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartImgLayout = cartImgLayout;
    this.cartImgView = cartImgView;
    this.cartNameTv = cartNameTv;
    this.currentHoldingCartImgv = currentHoldingCartImgv;
  }

  @NonNull
  public static ItemSelectCartRecycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectCartRecycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false only borrows root's layout params, and a null
    // root gives none.
    return ViewDataBinding.<ItemSelectCartRecycleViewBinding>inflateInternal(inflater, R.layout.item_select_cart_recycle_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectCartRecycleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectCartRecycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the result is a detached view.
    return ViewDataBinding.<ItemSelectCartRecycleViewBinding>inflateInternal(inflater, R.layout.item_select_cart_recycle_view, null, false, component);
  }

  public static ItemSelectCartRecycleViewBinding bind(@NonNull View view) {
    // Fills in the default component before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectCartRecycleViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of item_select_cart_recycle_view for the binding to match this
    // class.
    return (ItemSelectCartRecycleViewBinding)bind(component, view, R.layout.item_select_cart_recycle_view);
  }
}
