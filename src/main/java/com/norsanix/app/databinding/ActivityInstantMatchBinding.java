/*
 * Declares the typed view fields of the instant-match screen and the static entry points that
 * produce them. bind wraps an already inflated view, and inflate builds one from
 * R.layout.activity_instant_match. Both go through ViewDataBinding and cast the returned binding
 * to this type. Overloads without a component fall back to DataBindingUtil's default component.
 */
package com.norsanix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsanix.app.R;

public abstract class ActivityInstantMatchBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout instantMatchesContainerCL;

    /**
     * The RelativeLayout hosting the offline snackbar include, not that include's binding.
     */
    @NonNull
    public final RelativeLayout offlineSnackbar;

    public ActivityInstantMatchBinding(Object _bindingComponent, View _root,
                                          ConstraintLayout instantMatchesContainerCL, RelativeLayout offlineSnackbar) {
        // The 0 matches the Impl's onFieldChange(), which always returns false because this layout has no
        // observed fields.
        super(_bindingComponent, _root, 0);
        this.instantMatchesContainerCL = instantMatchesContainerCL;
        this.offlineSnackbar = offlineSnackbar;
    }

    public static ActivityInstantMatchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is true, the inflated layout is added to root.
     */
    @NonNull
    public static ActivityInstantMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInstantMatchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding returned for this layout id is of
        // another type.
        return (ActivityInstantMatchBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_instant_match);
    }
    @Deprecated
    @NonNull
    public static ActivityInstantMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityInstantMatchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_instant_match, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityInstantMatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInstantMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false return the new view unattached, with no layout parameters taken
        // from a parent.
        return (ActivityInstantMatchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_instant_match, null, false, bindingComponent);
    }
}
