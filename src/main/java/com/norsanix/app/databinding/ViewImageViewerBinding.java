/*
 * View binding for view_image_viewer: a FrameLayout root holding a background view, a dismiss
 * container, a MultiTouchViewPager of images and a transition ImageView inside its own container.
 * bind looks up five child views by id in a fixed order and stops at the first absent one,
 * throwing NullPointerException with that id's resource name. The root itself is reused as
 * rootContainer, and inflate always inflates detached and attaches by hand before calling bind.
 */
package com.norsanix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanix.app.R;
import com.norsanix.app.nativemodules.common.ui.widget.photo_view_layout.common.pager.MultiTouchViewPager;

public final class ViewImageViewerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final FrameLayout dismissContainer;

  @NonNull
  public final MultiTouchViewPager imagesPager;

  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final FrameLayout transitionImageContainer;

  @NonNull
  public final ImageView transitionImageView;

  private ViewImageViewerBinding(@NonNull FrameLayout rootView, @NonNull View backgroundView,
      @NonNull FrameLayout dismissContainer, @NonNull MultiTouchViewPager imagesPager,
      @NonNull FrameLayout rootContainer, @NonNull FrameLayout transitionImageContainer,
      @NonNull ImageView transitionImageView) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.dismissContainer = dismissContainer;
    this.imagesPager = imagesPager;
    this.rootContainer = rootContainer;
    this.transitionImageContainer = transitionImageContainer;
    this.transitionImageView = transitionImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only supplies layout params and bind works on the new root.
    View root = inflater.inflate(R.layout.view_image_viewer, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageViewerBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it is the one that was missing.
    int id;
    missingId: {
      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.dismissContainer;
      FrameLayout dismissContainer = ViewBindings.findChildViewById(rootView, id);
      if (dismissContainer == null) {
        break missingId;
      }

      id = R.id.imagesPager;
      MultiTouchViewPager imagesPager = ViewBindings.findChildViewById(rootView, id);
      if (imagesPager == null) {
        break missingId;
      }

      // rootContainer needs no lookup: it is the root cast to FrameLayout, so rootContainer and
      // getRoot() return the same object, and a root of another type fails here with
      // ClassCastException rather than the missing-id error.
      FrameLayout rootContainer = (FrameLayout) rootView;

      // Lookups are ordered: if both the container and transitionImageView were absent, only the
      // container's id would be reported.
      id = R.id.transitionImageContainer;
      FrameLayout transitionImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (transitionImageContainer == null) {
        break missingId;
      }

      id = R.id.transitionImageView;
      ImageView transitionImageView = ViewBindings.findChildViewById(rootView, id);
      if (transitionImageView == null) {
        break missingId;
      }

      // The root is cast again and passed both as rootView and as rootContainer.
      return new ViewImageViewerBinding((FrameLayout) rootView, backgroundView, dismissContainer,
          imagesPager, rootContainer, transitionImageContainer, transitionImageView);
    }
    // Reached only through a break, with id set to the first absent view, e.g.
    // package:id/imagesPager when only the pager is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
