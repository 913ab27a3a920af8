/*
 * Gives typed access to the player list layout's views, along with the inflate and bind factories
 * for R.layout.fragment_playlist. The overloads that take no component use DataBindingUtil's
 * default one. They reach inflateInternal, or ViewDataBinding.bind, with the same layout id. A
 * concrete subclass looks up the views and passes them to the protected constructor, which keeps
 * each in a final field.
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

/**
 * Player list: toolbar, the tracks, an empty-list message and the cart picker.
 */
public abstract class FragmentPlaylistBinding extends ViewDataBinding {
  @NonNull
  public final UITextView addCartBtn;

  /**
   * This is the included toolbar's binding, not a view.
   */
  @NonNull
  public final BackableToolbarBinding backableToolbar;

  @NonNull
  public final UITextView dropUpBtn;

  @NonNull
  public final UITextView noItemInPlaylistTv;

  @NonNull
  public final RecyclerView playlistRecycleView;

  @NonNull
  public final LinearLayout selectCartLayout;

  @NonNull
  public final RecyclerView selectCartRecycleView;

  protected FragmentPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UITextView addCartBtn, BackableToolbarBinding backableToolbar, UITextView dropUpBtn,
      UITextView noItemInPlaylistTv, RecyclerView playlistRecycleView,
      LinearLayout selectCartLayout, RecyclerView selectCartRecycleView) {
    // _localFieldCount is forwarded unchanged. It must equal the number of local fields the
    // subclass observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.addCartBtn = addCartBtn;
    this.backableToolbar = backableToolbar;
    this.dropUpBtn = dropUpBtn;
    this.noItemInPlaylistTv = noItemInPlaylistTv;
    this.playlistRecycleView = playlistRecycleView;
    this.selectCartLayout = selectCartLayout;
    this.selectCartRecycleView = selectCartRecycleView;
  }

  @NonNull
  public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root. With false, root, if given, is
    // only used for layout parameters.
    return ViewDataBinding.<FragmentPlaylistBinding>inflateInternal(inflater, R.layout.fragment_playlist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters are left to whoever later adds it to a
    // container.
    return ViewDataBinding.<FragmentPlaylistBinding>inflateInternal(inflater, R.layout.fragment_playlist, null, false, component);
  }

  @NonNull
  public static FragmentPlaylistBinding bind(@NonNull View view) {
    // This works on a view already inflated from fragment_playlist; no inflation happens here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaylistBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_playlist or the cast fails.
    return (FragmentPlaylistBinding)bind(component, view, R.layout.fragment_playlist);
  }
}
