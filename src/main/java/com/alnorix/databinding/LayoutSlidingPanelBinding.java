/*
 * Declares typed references to the twenty views of the sliding panel layout, among them a
 * DiscreteScrollView, a ListView, a ScrollView and several UITextView instances, plus static
 * factories for that layout. The fields are final and are set once by the protected constructor
 * from views the concrete subclass locates. inflate and bind overloads without a component fill in
 * DataBindingUtil's default component and route to inflateInternal or the base bind with
 * R.layout.layout_sliding_panel.
 */
package com.alnorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnorix.R;
import com.alnorix.shared.widget.UITextView;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public abstract class LayoutSlidingPanelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addBtn;

  @NonNull
  public final ImageView ivArtistDown;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivPlayerDown;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llArtistView;

  @NonNull
  public final LinearLayout llButtonView;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final ListView lvArtist;

  @NonNull
  public final RelativeLayout rlCarousel;

  /**
   * Typed as a DiscreteScrollView from the third-party library, not as a RelativeLayout, so that
   * widget's own API is what this field exposes.
   */
  @NonNull
  public final DiscreteScrollView rlPlayerList;

  /**
   * Root view of the layout; the concrete subclass fills it from slot 0 of the bindings array.
   */
  @NonNull
  public final RelativeLayout rlSlideUpMain;

  @NonNull
  public final ScrollView scrollSliding;

  @NonNull
  public final ImageView selectCartBtn;

  @NonNull
  public final LinearLayout shareBtn;

  @NonNull
  public final UITextView tvTrackInfo1;

  @NonNull
  public final UITextView tvTrackInfo2;

  @NonNull
  public final UITextView tvTrackInfo3;

  @NonNull
  public final UITextView tvTrackInfo4;

  @NonNull
  public final UITextView tvTrackName;

  /**
   * Parameters come in alphabetical field order. The subclass must pass the views in exactly this
   * order, because several share a type and a swap would still compile while pointing fields at
   * the wrong views.
   */
  protected LayoutSlidingPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addBtn, ImageView ivArtistDown, ImageView ivLeft, ImageView ivPlayerDown,
      ImageView ivRight, LinearLayout llArtistView, LinearLayout llButtonView,
      LinearLayout llDelete, ListView lvArtist, RelativeLayout rlCarousel,
      DiscreteScrollView rlPlayerList, RelativeLayout rlSlideUpMain, ScrollView scrollSliding,
      ImageView selectCartBtn, LinearLayout shareBtn, UITextView tvTrackInfo1,
      UITextView tvTrackInfo2, UITextView tvTrackInfo3, UITextView tvTrackInfo4,
      UITextView tvTrackName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.ivArtistDown = ivArtistDown;
    this.ivLeft = ivLeft;
    this.ivPlayerDown = ivPlayerDown;
    this.ivRight = ivRight;
    this.llArtistView = llArtistView;
    this.llButtonView = llButtonView;
    this.llDelete = llDelete;
    this.lvArtist = lvArtist;
    this.rlCarousel = rlCarousel;
    this.rlPlayerList = rlPlayerList;
    this.rlSlideUpMain = rlSlideUpMain;
    this.scrollSliding = scrollSliding;
    this.selectCartBtn = selectCartBtn;
    this.shareBtn = shareBtn;
    this.tvTrackInfo1 = tvTrackInfo1;
    this.tvTrackInfo2 = tvTrackInfo2;
    this.tvTrackInfo3 = tvTrackInfo3;
    this.tvTrackInfo4 = tvTrackInfo4;
    this.tvTrackName = tvTrackName;
  }

  @NonNull
  public static LayoutSlidingPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSlidingPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutSlidingPanelBinding>inflateInternal(inflater, R.layout.layout_sliding_panel, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSlidingPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSlidingPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root gets no layout parameters from a container.
    return ViewDataBinding.<LayoutSlidingPanelBinding>inflateInternal(inflater, R.layout.layout_sliding_panel, null, false, component);
  }

  @NonNull
  public static LayoutSlidingPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSlidingPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_sliding_panel; the
    // default-component overload above calls this one.
    return (LayoutSlidingPanelBinding)bind(component, view, R.layout.layout_sliding_panel);
  }
}
