/*
 * Exposes the two views of the item_audio_format_recycle_view layout, an ImageView and a
 * UITextView, and the static factories that inflate that layout or wrap an existing view of it.
 * The three-argument inflate, the one-argument inflate and the one-argument bind fill in
 * DataBindingUtil's default component and forward to the deprecated overloads.
 */
package com.alnorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnorix.R;
import com.alnorix.shared.widget.UITextView;

public abstract class ItemAudioFormatRecycleViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView audioCheckBox;

  @NonNull
  public final UITextView audioFormatTv;

  /**
   * Only stores references; the subclass has already resolved them from its bindings array before
   * this constructor runs.
   */
  protected ItemAudioFormatRecycleViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView audioCheckBox, UITextView audioFormatTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioCheckBox = audioCheckBox;
    this.audioFormatTv = audioFormatTv;
  }

  @NonNull
  public static ItemAudioFormatRecycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioFormatRecycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type only sets the return type; the layout id decides which layout is inflated
    // and which binding class is built.
    return ViewDataBinding.<ItemAudioFormatRecycleViewBinding>inflateInternal(inflater, R.layout.item_audio_format_recycle_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAudioFormatRecycleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioFormatRecycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the view is returned detached.
    return ViewDataBinding.<ItemAudioFormatRecycleViewBinding>inflateInternal(inflater, R.layout.item_audio_format_recycle_view, null, false, component);
  }

  public static ItemAudioFormatRecycleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAudioFormatRecycleViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAudioFormatRecycleViewBinding)bind(component, view, R.layout.item_audio_format_recycle_view);
  }
}
