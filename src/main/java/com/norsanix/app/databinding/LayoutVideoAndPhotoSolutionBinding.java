/*
 * Gives typed access to the views of the layout built from
 * R.layout.layout_video_and_photo_solution. It covers a tab layout, image views, two
 * ConstraintLayout groups, container layouts, and two fields that are themselves bindings of
 * nested layouts rather than plain views. Callers create an instance with an inflate overload or
 * attach one with bind. The plain overloads look up the default component and delegate to the
 * deprecated forms, which pass the layout id to the data binding library. The library then returns
 * the concrete subclass, which assigns all ten fields through the constructor below.
 */
package com.norsanix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.norsanix.app.R;

public abstract class LayoutVideoAndPhotoSolutionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout parentView;

  /**
   * A binding object, not a view, so the views it holds are reached through its own fields.
   */
  @NonNull
  public final CellSolutionBinding photoSolutionHolder;

  @NonNull
  public final Group photoSolutionIvGroup;

  /**
   * Also a nested binding, so its views are reached through that binding and not directly from
   * this class.
   */
  @NonNull
  public final ShimmerPlaceholderVideoPhotoSolutionViewBinding shimmerViewLayout;

  @NonNull
  public final TabLayout solutionTabLayout;

  @NonNull
  public final ConstraintLayout textSolutionIvHolder;

  @NonNull
  public final ShapeableImageView videoPlayIv;

  @NonNull
  public final ShapeableImageView videoSolutionIv;

  @NonNull
  public final Group videoSolutionIvGroup;

  @NonNull
  public final ConstraintLayout videoSolutionIvHolder;

  /**
   * The ten view and binding arguments must be passed in this order, which follows the field names
   * alphabetically.
   */
  public LayoutVideoAndPhotoSolutionBinding(Object _bindingComponent, View _root,
      ConstraintLayout parentView, CellSolutionBinding photoSolutionHolder,
      Group photoSolutionIvGroup, ShimmerPlaceholderVideoPhotoSolutionViewBinding shimmerViewLayout,
      TabLayout solutionTabLayout, ConstraintLayout textSolutionIvHolder,
      ShapeableImageView videoPlayIv, ShapeableImageView videoSolutionIv, Group videoSolutionIvGroup,
      ConstraintLayout videoSolutionIvHolder) {
    // Unlike bindings that watch nothing, this one asks the base class to track two observable
    // local fields.
    super(_bindingComponent, _root, 2);
    this.parentView = parentView;
    this.photoSolutionHolder = photoSolutionHolder;
    this.photoSolutionIvGroup = photoSolutionIvGroup;
    this.shimmerViewLayout = shimmerViewLayout;
    this.solutionTabLayout = solutionTabLayout;
    this.textSolutionIvHolder = textSolutionIvHolder;
    this.videoPlayIv = videoPlayIv;
    this.videoSolutionIv = videoSolutionIv;
    this.videoSolutionIvGroup = videoSolutionIvGroup;
    this.videoSolutionIvHolder = videoSolutionIvHolder;
  }

  @NonNull
  public static LayoutVideoAndPhotoSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, and the overload below accepts that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVideoAndPhotoSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root at once; when it is false,
    // root only lends layout parameters.
    return (LayoutVideoAndPhotoSolutionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_video_and_photo_solution, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVideoAndPhotoSolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVideoAndPhotoSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the root view comes back detached and without layout
    // parameters taken from a parent.
    return (LayoutVideoAndPhotoSolutionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_video_and_photo_solution, null, false, component);
  }

  public static LayoutVideoAndPhotoSolutionBinding bind(@NonNull View view) {
    // Forwards with the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVideoAndPhotoSolutionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which concrete binding to build around the given view.
    return (LayoutVideoAndPhotoSolutionBinding)ViewDataBinding.bind(component, view, R.layout.layout_video_and_photo_solution);
  }
}
