/*
 * Exposes the artist-name text view and a plain View from R.layout.item_search_artist, with static
 * inflate and bind entry points. Each overload routes to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The constructor only stores views a subclass has already
 * found.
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

public abstract class ItemSearchArtistBinding extends ViewDataBinding {
  public final UITextView tvArtistName;

  /**
   * Typed as View, so only base View methods are available without a cast.
   */
  public final View view;

  /**
   * The caller decides the count of observable fields; ItemSearchArtistBindingImpl passes 0.
   */
  protected ItemSearchArtistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UITextView tvArtistName, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvArtistName = tvArtistName;
    this.view = view;
  }

  @NonNull
  public static ItemSearchArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params, and the caller must add the view
    // itself.
    return ViewDataBinding.<ItemSearchArtistBinding>inflateInternal(inflater, R.layout.item_search_artist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchArtistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout params.
    return ViewDataBinding.<ItemSearchArtistBinding>inflateInternal(inflater, R.layout.item_search_artist, null, false, component);
  }

  public static ItemSearchArtistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchArtistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library building the class registered for item_search_artist.
    return (ItemSearchArtistBinding)bind(component, view, R.layout.item_search_artist);
  }
}
