/*
 * Wraps the report cell with plain view binding. inflate loads the cell_report layout and passes
 * its root to bind, which finds the one required child and builds the object from the typed views.
 * The root also serves as clComment, so rootView and clComment refer to the same ConstraintLayout.
 */
package com.norsanix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanix.app.R;

public final class CellReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clComment;

  @NonNull
  public final TextView tvComment;

  private CellReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clComment, @NonNull TextView tvComment) {
    this.rootView = rootView;
    this.clComment = clComment;
    this.tvComment = tvComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand afterwards. That way the value passed
    // to bind is the inflated cell, not the parent.
    View root = inflater.inflate(R.layout.cell_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellReportBinding bind(@NonNull View rootView) {
    int id;
    // This is a labeled block. If the child is missing, the code breaks to the error path below,
    // which turns the id back into its resource name for the exception message.
    missingId: {
      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      ConstraintLayout clComment = (ConstraintLayout) rootView;

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      return new CellReportBinding((ConstraintLayout) rootView, clComment, tvComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
