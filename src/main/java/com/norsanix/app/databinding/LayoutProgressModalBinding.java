/*
 * Holds the progress modal layout's ConstraintLayout root, its ProgressBar and its message
 * TextView through the ViewBinding interface. The inflate overloads inflate layout_progress_modal
 * and hand the root to bind. bind looks up each child by id and throws as soon as one is absent.
 */
package com.norsanix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanix.app.R;

public final class LayoutProgressModalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tvMessage;
    private LayoutProgressModalBinding(@NonNull final ConstraintLayout rootView, @NonNull final ProgressBar progressBar, @NonNull final TextView tvMessage) {
      this.rootView = rootView;
      this.progressBar = progressBar;
      this.tvMessage = tvMessage;
    }
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static LayoutProgressModalBinding inflate(@NonNull final LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProgressModalBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent, final boolean attachToParent) {
      // The parent only supplies layout params here. Attaching happens below, so attachToParent
      // true with a null parent throws.
      final View root = inflater.inflate(R.layout.layout_progress_modal, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static LayoutProgressModalBinding bind(@NonNull final View rootView) {
      // Always holds the id of the latest lookup, so after a break it names the view that was not
      // found.
      int id;
      // Any break leaves this labeled block for the error path below. The return runs only when
      // both views are found.
      missingId: {
        id = R.id.progressBar;
        final ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
          break missingId;
        }

        id = R.id.tvMessage;
        final TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
        if (tvMessage == null) {
          break missingId;
        }

        // Throws ClassCastException if the root is not a ConstraintLayout.
        return new LayoutProgressModalBinding((ConstraintLayout) rootView, progressBar, tvMessage);
      }
      // For example, if progressBar is found but tvMessage is not, id is R.id.tvMessage and the
      // message carries that view's resource name.
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
