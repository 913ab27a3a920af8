/*
 * Gives typed access to the three views of the music player item layout and provides static
 * factories for it. inflate builds the tree from R.layout.item_music_player, and bind wraps a view
 * inflated elsewhere. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to its component-taking twin, which does the
 * work.
 */
package com.alnorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnorix.R;

public abstract class ItemMusicPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlayerImage;

  @NonNull
  public final ImageView promoImage;

  /**
   * Root of the layout; ItemMusicPlayerBindingImpl fills it from slot 0 of the bindings array.
   */
  @NonNull
  public final RelativeLayout rlImageMain;

  /**
   * Parameters arrive in field order, not slot order. The subclass passes slots 1, 2 and 0 to fill
   * ivPlayerImage, promoImage and rlImageMain.
   */
  protected ItemMusicPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlayerImage, ImageView promoImage, RelativeLayout rlImageMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlayerImage = ivPlayerImage;
    this.promoImage = promoImage;
    this.rlImageMain = rlImageMain;
  }

  @NonNull
  public static ItemMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_music_player, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMusicPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned unattached, leaving
    // the caller to add it to a container.
    return ViewDataBinding.<ItemMusicPlayerBinding>inflateInternal(inflater, R.layout.item_music_player, null, false, component);
  }

  public static ItemMusicPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMusicPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMusicPlayerBinding)bind(component, view, R.layout.item_music_player);
  }
}
