/*
 * Gives typed access to the NCERT video-solution layout through ten final fields. They hold the
 * root ConstraintLayout, a tab layout, two image views, two groups, two holder layouts, a TextView
 * and the binding of an included shimmer placeholder layout. Instances come from the inflate
 * overloads, which inflate layout_ncert_video_solution, or from bind, which wraps an existing
 * view. Overloads without a component supply DataBindingUtil.getDefaultComponent() and defer to a
 * deprecated overload that takes one. The Impl subclass fills the fields and forwards
 * invalidation, pending checks, execution and the lifecycle owner to the included binding.
 */
package com.norsanix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.norsanix.app.R;

public abstract class LayoutNcertVideoSolutionBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout parentView;
    /**
     * Holds the binding of the included layout, not a view. Its pending bindings run together with
     * this binding's own.
     */
    @NonNull
    public final ShimmerPlaceholderVideoPhotoSolutionViewBinding shimmerViewLayout;
    @NonNull
    public final TabLayout solutionTabLayout;
    /**
     * A constraint Group, so a visibility set on it applies to every view it references.
     */
    @NonNull
    public final Group textSolutionGroup;
    @NonNull
    public final ConstraintLayout textSolutionHolderCL;
    @NonNull
    public final ShapeableImageView videoPlayIv;
    @NonNull
    public final ShapeableImageView videoSolutionIv;
    /**
     * Another constraint Group, here for the image-solution views.
     */
    @NonNull
    public final Group videoSolutionIvGroup;
    @NonNull
    public final ConstraintLayout videoSolutionIvHolder;
    @NonNull
    public final TextView wvSolution;
    /**
     * The parameter order is fixed by the Impl's casts, which take each argument from a specific
     * bindings slot.
     */
    public LayoutNcertVideoSolutionBinding(Object _bindingComponent, View _root,
        ConstraintLayout parentView, ShimmerPlaceholderVideoPhotoSolutionViewBinding shimmerViewLayout,
        TabLayout solutionTabLayout, Group textSolutionGroup, ConstraintLayout textSolutionHolderCL,
        ShapeableImageView videoPlayIv, ShapeableImageView videoSolutionIv, Group videoSolutionIvGroup,
        ConstraintLayout videoSolutionIvHolder, TextView wvSolution) {
      // The 1 here, against 0 in bindings without an include, lines up with the single local field
      // id 0. The Impl's onFieldChange() routes that id to shimmerViewLayout.
      super(_bindingComponent, _root, 1);
      this.parentView = parentView;
      this.shimmerViewLayout = shimmerViewLayout;
      this.solutionTabLayout = solutionTabLayout;
      this.textSolutionGroup = textSolutionGroup;
      this.textSolutionHolderCL = textSolutionHolderCL;
      this.videoPlayIv = videoPlayIv;
      this.videoSolutionIv = videoSolutionIv;
      this.videoSolutionIvGroup = videoSolutionIvGroup;
      this.videoSolutionIvHolder = videoSolutionIvHolder;
      this.wvSolution = wvSolution;
    }

    @NonNull
    public static LayoutNcertVideoSolutionBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent and without attaching, using the default component.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutNcertVideoSolutionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
      // Passes a null parent and false, so the caller must attach the returned root.
      return (LayoutNcertVideoSolutionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_ncert_video_solution, null, false, component);
    }

    @NonNull
    public static LayoutNcertVideoSolutionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutNcertVideoSolutionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
      // Forwards parent and attachToParent with the layout id and casts the result to this
      // abstract type.
      return (LayoutNcertVideoSolutionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_ncert_video_solution, parent, attachToParent, component);
    }

    public static LayoutNcertVideoSolutionBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutNcertVideoSolutionBinding bind(@NonNull View view, @Nullable Object component) {
      // Wraps an existing view. The cast assumes the view came from layout_ncert_video_solution.
      return (LayoutNcertVideoSolutionBinding)ViewDataBinding.bind(component, view, R.layout.layout_ncert_video_solution);
    }
  }
