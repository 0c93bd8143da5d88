/*
 * Holds typed handles for the in-app feedback screen's seven views, plus static inflate and bind
 * entry points. A subclass locates the views and passes them to the constructor, which stores each
 * in a final field. inflate builds the tree from activity_in_app_feedback, and bind wraps a tree
 * that already exists; both cast the library's result to this type.
 */
package com.norsanix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsanix.app.R;

/**
 * Abstract: a subclass supplies the located views and the binding steps, and callers get instances
 * through inflate or bind.
 */
public abstract class ActivityInAppFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final EditText feedbackEditText;
    @NonNull
    public final TextView feedbackSubTitle;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final RelativeLayout offlineSnackbar;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Button sendFeedbackBtn;
    /**
     * Parameter order is alphabetical and must match the subclass's super call; several are
     * TextViews, so a swap would compile but attach the wrong views.
     */
    public ActivityInAppFeedbackBinding(Object _bindingComponent, View _root,
            ImageView backButton,
            EditText feedbackEditText,
            TextView feedbackSubTitle,
            TextView headerText,
            RelativeLayout offlineSnackbar,
            ProgressBar progressBar,
            Button sendFeedbackBtn) {
        // 0 observable local fields: unlike the photo screen, nothing here is a child binding to
        // watch for changes.
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.feedbackEditText = feedbackEditText;
        this.feedbackSubTitle = feedbackSubTitle;
        this.headerText = headerText;
        this.offlineSnackbar = offlineSnackbar;
        this.progressBar = progressBar;
        this.sendFeedbackBtn = sendFeedbackBtn;
    }

    @NonNull
    public static ActivityInAppFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root; false uses root only to resolve layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityInAppFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot, @Nullable Object component) {
        return (ActivityInAppFeedbackBinding) inflateInternal(inflater, R.layout.activity_in_app_feedback, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityInAppFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityInAppFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent, the layout_ attributes on the XML root are not applied.
        return (ActivityInAppFeedbackBinding) inflateInternal(inflater, R.layout.activity_in_app_feedback, null, false, component);
    }

    /**
     * The view must be the root of activity_in_app_feedback for the library to build this binding
     * from it.
     */
    public static ActivityInAppFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInAppFeedbackBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityInAppFeedbackBinding)bind(component, view, R.layout.activity_in_app_feedback);
    }
}
