/*
 * Abstract data binding base for the subject filter cell, which exposes a single MaterialTextView.
 * Overloads without a component pass DataBindingUtil's default one. Every path ends in
 * ViewDataBinding's bind or inflateInternal with the cell_subject_filter id, and the result is
 * cast to this type.
 */
package com.norsanix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.norsanix.app.R;

public abstract class CellSubjectFilterBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView tvSubjectName;

    public CellSubjectFilterBinding(Object _bindingComponent, View _root,
        MaterialTextView tvSubjectName) {
        // The zero means this layout registers no observable fields.
        super(_bindingComponent, _root, 0);
        this.tvSubjectName = tvSubjectName;
    }

    public static CellSubjectFilterBinding bind(@NonNull View view) {
        // The view must be inflated from cell_subject_filter for the cast to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellSubjectFilterBinding bind(@NonNull View view, @Nullable Object component) {
        return (CellSubjectFilterBinding)bind(component, view, R.layout.cell_subject_filter);
    }

    @NonNull
    public static CellSubjectFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is neither attached nor given parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellSubjectFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellSubjectFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The null root means the caller attaches the returned view itself.
        return (CellSubjectFilterBinding)inflateInternal(inflater, R.layout.cell_subject_filter, null, false, component);
    }

    @Deprecated
    @NonNull
    public static CellSubjectFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is given and attachToRoot is true, the inflated view is added to root.
        return (CellSubjectFilterBinding)inflateInternal(inflater, R.layout.cell_subject_filter, root, attachToRoot, component);
    }
}
