/*
 * Abstract data binding base for the solution cell, holding six typed views: the top-match
 * container, the solution card, its shapeable image and crop image, and two text views. Each bind
 * and inflate overload ends in ViewDataBinding's bind or inflateInternal with the cell_solution
 * id. Overloads called without a component substitute DataBindingUtil's default one. Subclasses
 * pass the views in constructor parameter order, which CellSolutionBindingImpl's casts must
 * follow.
 */
package com.norsanix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.norsanix.app.R;

public abstract class CellSolutionBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clTopMatchContainer;
    @NonNull
    public final MaterialCardView cvSolution;
    @NonNull
    public final ImageView ivCropSolution;
    @NonNull
    public final ShapeableImageView ivSolution;
    @NonNull
    public final MaterialTextView tvSolutionType;
    @NonNull
    public final MaterialTextView tvTopAnswer;

    public CellSolutionBinding(Object _bindingComponent, View _root,
        ConstraintLayout clTopMatchContainer, MaterialCardView cvSolution,
        ImageView ivCropSolution, ShapeableImageView ivSolution, MaterialTextView tvSolutionType,
        MaterialTextView tvTopAnswer) {
        // No observable fields are registered, hence the zero.
        super(_bindingComponent, _root, 0);
        this.clTopMatchContainer = clTopMatchContainer;
        this.cvSolution = cvSolution;
        this.ivCropSolution = ivCropSolution;
        this.ivSolution = ivSolution;
        this.tvSolutionType = tvSolutionType;
        this.tvTopAnswer = tvTopAnswer;
    }

    public static CellSolutionBinding bind(@NonNull View view) {
        // Uses the default component. The cast to CellSolutionBinding requires the view to come
        // from cell_solution.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellSolutionBinding bind(@NonNull View view, @Nullable Object component) {
        return (CellSolutionBinding)bind(component, view, R.layout.cell_solution);
    }

    @NonNull
    public static CellSolutionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellSolutionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root supplies layout params. attachToRoot true also adds the view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellSolutionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The returned root is unattached; the caller places it in a container.
        return (CellSolutionBinding)inflateInternal(inflater, R.layout.cell_solution, null, false, component);
    }

    @Deprecated
    @NonNull
    public static CellSolutionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All four-argument inflate paths reach this call, which casts the inflateInternal result
        // to this type.
        return (CellSolutionBinding)inflateInternal(inflater, R.layout.cell_solution, root, attachToRoot, component);
    }
}
