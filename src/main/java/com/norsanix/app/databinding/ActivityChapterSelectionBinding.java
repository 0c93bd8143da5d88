/*
 * Declares typed, non-null references to the chapter-selection screen's views, along with the
 * static entry points that build them from the activity_chapter_selection layout. The inflate and
 * bind overloads that take no component look up the library's default component and pass it to the
 * overloads that do take one. Those overloads call into ViewDataBinding, which creates the
 * concrete subclass for this layout, and the cast narrows the result back to this type.
 */
package com.norsanix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsanix.app.R;

/**
 * Holds one final field for each view that has an id, each assigned once in the constructor; the
 * offline snackbar is exposed as its RelativeLayout container rather than as its included binding.
 */
public abstract class ActivityChapterSelectionBinding extends ViewDataBinding {



    @NonNull
    public final FrameLayout askButtonHolder;

    @NonNull
    public final TextView btnAskDoubt;

    @NonNull
    public final AppCompatEditText chapterSearchEditText;

    @NonNull
    public final RecyclerView chaptersRecyclerView;

    @NonNull
    public final TextView dontKnowChapterButton;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final TextView noChaptersStaticTv;

    @NonNull
    public final RelativeLayout offlineSnackbar;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Toolbar toolbar;

    public ActivityChapterSelectionBinding(Object _bindingComponent, View _root,
                                              FrameLayout askButtonHolder, TextView btnAskDoubt,
                                              AppCompatEditText chapterSearchEditText, RecyclerView chaptersRecyclerView,
                                              TextView dontKnowChapterButton, NestedScrollView nestedScrollView,
                                              TextView noChaptersStaticTv, RelativeLayout offlineSnackbar, ProgressBar progressBar,
                                              Toolbar toolbar) {
        // Parameters arrive in the same order as the fields, and the 0 passed up is the number of
        // observable local fields, so the base class reserves no change listeners for this screen.
        super(_bindingComponent, _root, 0);
        this.askButtonHolder = askButtonHolder;
        this.btnAskDoubt = btnAskDoubt;
        this.chapterSearchEditText = chapterSearchEditText;
        this.chaptersRecyclerView = chaptersRecyclerView;
        this.dontKnowChapterButton = dontKnowChapterButton;
        this.nestedScrollView = nestedScrollView;
        this.noChaptersStaticTv = noChaptersStaticTv;
        this.offlineSnackbar = offlineSnackbar;
        this.progressBar = progressBar;
        this.toolbar = toolbar;

    }

    @NonNull
    public static ActivityChapterSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChapterSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityChapterSelectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_chapter_selection, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChapterSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChapterSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned tree is detached and has no layout
        // parameters from a parent.
        return (ActivityChapterSelectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_chapter_selection, null, false, component);
    }

    /**
     * Binds a view that is already inflated; that view has to be the root of an
     * activity_chapter_selection tree for the cast to this type to hold.
     */
    public static ActivityChapterSelectionBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChapterSelectionBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Marked deprecated, so callers are steered to the single-argument bind, which supplies
        // the default component.
        return (ActivityChapterSelectionBinding) ViewDataBinding.bind(component, view, R.layout.activity_chapter_selection);
    }


}
