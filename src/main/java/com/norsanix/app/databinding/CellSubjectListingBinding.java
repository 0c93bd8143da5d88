/*
 * Abstract data binding base for the subject listing cell, which exposes a single
 * MaterialCheckBox. Overloads without a component use DataBindingUtil's default one. Every path
 * ends in ViewDataBinding's bind or inflateInternal with the cell_subject_listing id, and the
 * result is cast to this type.
 */
package com.norsanix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.norsanix.app.R;

public abstract class CellSubjectListingBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCheckBox cbSubject;

    public CellSubjectListingBinding(Object _bindingComponent, View _root,
        MaterialCheckBox cbSubject) {
        // The zero is the count of observed fields; the layout observes nothing.
        super(_bindingComponent, _root, 0);
        this.cbSubject = cbSubject;
    }

    public static CellSubjectListingBinding bind(@NonNull View view) {
        // The view must come from cell_subject_listing, or the cast below does not hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellSubjectListingBinding bind(@NonNull View view, @Nullable Object component) {
        return (CellSubjectListingBinding)bind(component, view, R.layout.cell_subject_listing);
    }

    @NonNull
    public static CellSubjectListingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellSubjectListingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellSubjectListingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The caller must add the returned unattached view to a container.
        return (CellSubjectListingBinding)inflateInternal(inflater, R.layout.cell_subject_listing, null, false, component);
    }

    @Deprecated
    @NonNull
    public static CellSubjectListingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params, and attachToRoot true also adds the view to root.
        return (CellSubjectListingBinding)inflateInternal(inflater, R.layout.cell_subject_listing, root, attachToRoot, component);
    }
}
