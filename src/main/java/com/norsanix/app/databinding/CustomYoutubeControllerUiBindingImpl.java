/*
 * Produces the concrete binding for a custom_youtube_controller_ui tree. mapBindings fills a
 * ten-slot array with the FrameLayout root in slot 0 and the nine id-marked controls in slots 1
 * through 9. All ten go to the superclass in slot order, so the root becomes the public
 * rootContainer rather than a private field. Construction leaves the single flag set with a rebind
 * requested, and executeBindings only clears it.
 */
package com.norsanix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsanix.app.R;

/**
 * Concrete binding for custom_youtube_controller_ui. It declares no variables, so it only tracks one dirty bit.
 */
public class CustomYoutubeControllerUiBindingImpl extends CustomYoutubeControllerUiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot here has to line up with the cast at that index in the private constructor.
        // For example, ivPlayPause at 6 is cast to ImageView and ytSeekbar at 9 to
        // YouTubePlayerSeekBar.
        sViewsWithIds.put(R.id.panel, 1);
        sViewsWithIds.put(R.id.hiddenPanel, 2);
        sViewsWithIds.put(R.id.progressBuffering, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.ivBackwardTenSec, 5);
        sViewsWithIds.put(R.id.ivPlayPause, 6);
        sViewsWithIds.put(R.id.ivForwardTenSec, 7);
        sViewsWithIds.put(R.id.ivFullscreen, 8);
        sViewsWithIds.put(R.id.ytSeekbar, 9);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CustomYoutubeControllerUiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root and the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CustomYoutubeControllerUiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views.YouTubePlayerSeekBar) bindings[9]
            );
        // The root's layout tag is cleared through rootContainer, the superclass field for slot 0.
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites whatever value was there, including the initial all ones, which is -1
                // as a long.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No watched fields, so no field change causes a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
