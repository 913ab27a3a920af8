/*
 * Declares the binding for layout_music_player, holding ten views: the shared Slider and
 * PlayPauseView widgets, two ImageViews, a ProgressBar and its RelativeLayout, a UITextView, two
 * LinearLayouts and a plain View. All fields are final and assigned once in the constructor from
 * arguments supplied by a subclass. The inflate overloads reach ViewDataBinding.inflateInternal
 * and the bind overloads reach ViewDataBinding.bind, each with R.layout.layout_music_player. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.alnorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnorix.R;
import com.alnorix.shared.widget.UITextView;
import com.alnorix.shared.widget.musicPlayer.PlayPauseView;
import com.alnorix.shared.widget.musicPlayer.Slider;

public abstract class LayoutMusicPlayerBinding extends ViewDataBinding {
  /**
   * Typed as the project's Slider, so its own methods are available without casting.
   */
  @NonNull
  public final Slider audioPg;

  @NonNull
  public final PlayPauseView btnPlay;

  @NonNull
  public final ImageView ivPlayList;

  @NonNull
  public final ImageView ivPlayerView;

  @NonNull
  public final LinearLayout llPlayerRightView;

  @NonNull
  public final ProgressBar pgPlayPause;

  @NonNull
  public final RelativeLayout pgPlayPauseLayout;

  /**
   * Although named like a RelativeLayout, this field is typed as LinearLayout, and the view passed
   * in must be one.
   */
  @NonNull
  public final LinearLayout rlMusicPlayerMain;

  @NonNull
  public final UITextView tvTrackInfo1;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewOne;

  /**
   * Arguments follow alphabetical field order; a subclass must pass views of exactly these types
   * in this order.
   */
  protected LayoutMusicPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Slider audioPg, PlayPauseView btnPlay, ImageView ivPlayList, ImageView ivPlayerView,
      LinearLayout llPlayerRightView, ProgressBar pgPlayPause, RelativeLayout pgPlayPauseLayout,
      LinearLayout rlMusicPlayerMain, UITextView tvTrackInfo1, View viewOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioPg = audioPg;
    this.btnPlay = btnPlay;
    this.ivPlayList = ivPlayList;
    this.ivPlayerView = ivPlayerView;
    this.llPlayerRightView = llPlayerRightView;
    this.pgPlayPause = pgPlayPause;
    this.pgPlayPauseLayout = pgPlayPauseLayout;
    this.rlMusicPlayerMain = rlMusicPlayerMain;
    this.tvTrackInfo1 = tvTrackInfo1;
    this.viewOne = viewOne;
  }

  @NonNull
  public static LayoutMusicPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in DataBindingUtil.getDefaultComponent(), which stays null unless the app has set a
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the player view is returned detached.
    return ViewDataBinding.<LayoutMusicPlayerBinding>inflateInternal(inflater, R.layout.layout_music_player, null, false, component);
  }

  @NonNull
  public static LayoutMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent given, the view can take layout params from it; attachToRoot decides whether
    // it is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument form, always with the
    // layout_music_player id.
    return ViewDataBinding.<LayoutMusicPlayerBinding>inflateInternal(inflater, R.layout.layout_music_player, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMusicPlayerBinding bind(@NonNull View view) {
    // Binds a view already inflated from layout_music_player, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMusicPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type holds only for a view inflated from layout_music_player.
    return (LayoutMusicPlayerBinding)bind(component, view, R.layout.layout_music_player);
  }
}
