/*
 * Declares the home screen's views as public final fields and offers two ways to get them:
 * inflating content_main fresh, or attaching to a view tree that already holds it. The three
 * nested binding fields stand for included layouts, while the plain views come straight from the
 * mapped array. The concrete subclass fills all of these fields. The shorter factory methods only
 * add the library's default component and forward to the deprecated overloads, which call
 * inflateInternal or bind with the content_main id.
 */
package com.alnorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.R;
import com.alnorix.shared.widget.UITextView;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

/**
 * Main content of the home screen: the tab frame, the bottom navigation, the player bar with its
 * slide-up, the release slide-up and the cart picker.
 */
public abstract class ContentMainBinding extends ViewDataBinding {
  @NonNull
  public final UITextView addCartBtn;

  @NonNull
  public final AHBottomNavigation bottomNavigation;

  @NonNull
  public final UITextView dropUpBtn;

  @NonNull
  public final FrameLayout fragmentFrame;

  /**
   * Holds the binding of an included layout rather than a view, so the player's own views are
   * reached through it.
   */
  @NonNull
  public final LayoutMusicPlayerBinding musicPlayer;

  @NonNull
  public final LayoutSlidingPanelBinding musicSlideUp;

  @NonNull
  public final LayoutMainSlideupBinding releaseSlideUp;

  @NonNull
  public final LinearLayout selectCartLayout;

  @NonNull
  public final RecyclerView selectCartRecycleView;

  /**
   * Only a subclass calls this, passing views it has already looked up. _localFieldCount is how
   * many observable slots the base class reserves; the concrete class passes three, one per
   * included binding.
   */
  protected ContentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UITextView addCartBtn, AHBottomNavigation bottomNavigation, UITextView dropUpBtn,
      FrameLayout fragmentFrame, LayoutMusicPlayerBinding musicPlayer,
      LayoutSlidingPanelBinding musicSlideUp, LayoutMainSlideupBinding releaseSlideUp,
      LinearLayout selectCartLayout, RecyclerView selectCartRecycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCartBtn = addCartBtn;
    this.bottomNavigation = bottomNavigation;
    this.dropUpBtn = dropUpBtn;
    this.fragmentFrame = fragmentFrame;
    this.musicPlayer = musicPlayer;
    this.musicSlideUp = musicSlideUp;
    this.releaseSlideUp = releaseSlideUp;
    this.selectCartLayout = selectCartLayout;
    this.selectCartRecycleView = selectCartRecycleView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters. With true, the inflated tree
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, R.layout.content_main, root, attachToRoot, component);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout parameters are not applied, so the caller has
    // to place the returned view itself.
    return ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, R.layout.content_main, null, false, component);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View view) {
    // Wraps a view already inflated from content_main, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of content_main or the cast fails.
    return (ContentMainBinding)bind(component, view, R.layout.content_main);
  }
}
