/*
 * Exposes the seventeen views of the playlist row layout as public final fields and provides
 * static inflate and bind factories for R.layout.item_playlist. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated component-taking forms. Those forms
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. When
 * ItemPlaylistBindingImpl is built, all views are located once and stored, so callers read the
 * fields directly.
 */
package com.alnorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnorix.R;
import com.alnorix.shared.widget.UITextView;
import com.alnorix.shared.widget.circularSeekbar.CircularSeekBar;

public abstract class ItemPlaylistBinding extends ViewDataBinding {
  /**
   * Filled from slot 14 in ItemPlaylistBindingImpl, the view with id add_btn.
   */
  @NonNull
  public final ImageButton addBtn;

  @NonNull
  public final LinearLayout addDeleteLayout;

  @NonNull
  public final LinearLayout addDeleteView;

  @NonNull
  public final FrameLayout albumOptionView;

  @NonNull
  public final UITextView artistNameTv;

  @NonNull
  public final FrameLayout cartImgLayout;

  @NonNull
  public final ImageView cartImgView;

  @NonNull
  public final CircularSeekBar circularseekbar;

  @NonNull
  public final UITextView genrNameTv;

  /**
   * Root of the row. ItemPlaylistBindingImpl fills it from slot 0 and clears its tag, while the
   * other sixteen fields come from the id-mapped slots 1 to 16.
   */
  @NonNull
  public final RelativeLayout mainSongItemView;

  @NonNull
  public final ImageView playModeImg;

  @NonNull
  public final ImageView promoImg;

  @NonNull
  public final ImageButton removeBtn;

  @NonNull
  public final ImageButton selectCartBtn;

  @NonNull
  public final UITextView titleNameTv;

  /**
   * Filled from slot 1 (trac_item_row), so it is a view inside the tree and not the root, which is
   * mainSongItemView.
   */
  @NonNull
  public final RelativeLayout tracItemRow;

  @NonNull
  public final UITextView versionNameTv;

  /**
   * Parameters follow the field order, so the subclass has to pass its slots in that order. For
   * example, addBtn takes slot 14 and versionNameTv takes slot 8. Swapping two views of the same
   * type would still compile but would store the wrong view in each field.
   */
  protected ItemPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton addBtn, LinearLayout addDeleteLayout, LinearLayout addDeleteView,
      FrameLayout albumOptionView, UITextView artistNameTv, FrameLayout cartImgLayout,
      ImageView cartImgView, CircularSeekBar circularseekbar, UITextView genrNameTv,
      RelativeLayout mainSongItemView, ImageView playModeImg, ImageView promoImg,
      ImageButton removeBtn, ImageButton selectCartBtn, UITextView titleNameTv,
      RelativeLayout tracItemRow, UITextView versionNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.addDeleteLayout = addDeleteLayout;
    this.addDeleteView = addDeleteView;
    this.albumOptionView = albumOptionView;
    this.artistNameTv = artistNameTv;
    this.cartImgLayout = cartImgLayout;
    this.cartImgView = cartImgView;
    this.circularseekbar = circularseekbar;
    this.genrNameTv = genrNameTv;
    this.mainSongItemView = mainSongItemView;
    this.playModeImg = playModeImg;
    this.promoImg = promoImg;
    this.removeBtn = removeBtn;
    this.selectCartBtn = selectCartBtn;
    this.titleNameTv = titleNameTv;
    this.tracItemRow = tracItemRow;
    this.versionNameTv = versionNameTv;
  }

  @NonNull
  public static ItemPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_playlist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and its layout
    // attributes are not applied against a parent.
    return ViewDataBinding.<ItemPlaylistBinding>inflateInternal(inflater, R.layout.item_playlist, null, false, component);
  }

  public static ItemPlaylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlaylistBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to
    // ItemPlaylistBinding.
    return (ItemPlaylistBinding)bind(component, view, R.layout.item_playlist);
  }
}
