/*
 * Holds typed references to the controls of custom_youtube_controller_ui. These include the root
 * FrameLayout, two plain View panels, a buffering ProgressBar, five ImageView buttons and a
 * YouTubePlayerSeekBar. The constructor only stores the views it is given. The static inflate and
 * bind overloads supply DataBindingUtil's default component when absent and let ViewDataBinding
 * inflate or bind R.layout.custom_youtube_controller_ui.
 */
package com.norsanix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norsanix.app.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views.YouTubePlayerSeekBar;

/**
 * Binding for custom_youtube_controller_ui: the custom controls drawn over the YouTube player.
 */
public abstract class CustomYoutubeControllerUiBinding extends ViewDataBinding {
  /**
   * The layout's root view itself, the same view that is passed as _root.
   */
  @NonNull
  public final FrameLayout rootContainer;

  /**
   * Typed as View, so only View methods are available without a cast.
   */
  @NonNull
  public final View panel;

  @NonNull
  public final View hiddenPanel;

  @NonNull
  public final ProgressBar progressBuffering;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackwardTenSec;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final ImageView ivForwardTenSec;

  @NonNull
  public final ImageView ivFullscreen;

  /**
   * The seek bar type comes from the imported YouTube player UI package, not from the Android
   * framework.
   */
  @NonNull
  public final YouTubePlayerSeekBar ytSeekbar;

  public CustomYoutubeControllerUiBinding(Object _bindingComponent, View _root,
      FrameLayout rootContainer,
      View panel,
      View hiddenPanel,
      ProgressBar progressBuffering,
      ImageView ivBack,
      ImageView ivBackwardTenSec,
      ImageView ivPlayPause,
      ImageView ivForwardTenSec,
      ImageView ivFullscreen,
      YouTubePlayerSeekBar ytSeekbar) {
    // No observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.rootContainer = rootContainer;
    this.panel = panel;
    this.hiddenPanel = hiddenPanel;
    this.progressBuffering = progressBuffering;
    this.ivBack = ivBack;
    this.ivBackwardTenSec = ivBackwardTenSec;
    this.ivPlayPause = ivPlayPause;
    this.ivForwardTenSec = ivForwardTenSec;
    this.ivFullscreen = ivFullscreen;
    this.ytSeekbar = ytSeekbar;
  }

  @NonNull
  public static CustomYoutubeControllerUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomYoutubeControllerUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. Either way, the binding is for the
    // layout's own root.
    return ViewDataBinding.<CustomYoutubeControllerUiBinding>inflateInternal(inflater, R.layout.custom_youtube_controller_ui, root, attachToRoot, component);
  }

  @NonNull
  public static CustomYoutubeControllerUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomYoutubeControllerUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the caller places the returned root itself.
    return ViewDataBinding.<CustomYoutubeControllerUiBinding>inflateInternal(inflater, R.layout.custom_youtube_controller_ui, null, false, component);
  }

  public static CustomYoutubeControllerUiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomYoutubeControllerUiBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from custom_youtube_controller_ui.
    return (CustomYoutubeControllerUiBinding)bind(component, view, R.layout.custom_youtube_controller_ui);
  }
}
