/*
 * Binds the dialog_report_question layout by plain view lookup, without data binding: bind finds
 * seven required child views by id and wraps them, together with the root cast to
 * ConstraintLayout, in an immutable holder. The inflate overloads inflate the layout first and
 * then run the same bind, so both paths check for every required view. When one is absent, bind
 * throws with that view's resource name rather than returning a holder with a null field.
 */
package com.norsanix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanix.app.R;

public final class DialogReportQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDontReport;

  @NonNull
  public final TextView btnReport;

  @NonNull
  public final ImageView horizontalSeparator;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final RecyclerView rvReportReasons;

  @NonNull
  public final TextView tvReportTitle;

  @NonNull
  public final ImageView verticalSeparator;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private DialogReportQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDontReport, @NonNull TextView btnReport,
      @NonNull ImageView horizontalSeparator, @NonNull ImageView ivQuestion,
      @NonNull RecyclerView rvReportReasons, @NonNull TextView tvReportTitle,
      @NonNull ImageView verticalSeparator) {
    this.rootView = rootView;
    this.btnDontReport = btnDontReport;
    this.btnReport = btnReport;
    this.horizontalSeparator = horizontalSeparator;
    this.ivQuestion = ivQuestion;
    this.rvReportReasons = rvReportReasons;
    this.tvReportTitle = tvReportTitle;
    this.verticalSeparator = verticalSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the root receives no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and then adds the view by hand, so the root passed
    // to bind is the inflated layout itself rather than the parent.
    View root = inflater.inflate(R.layout.dialog_report_question, parent, false);
    // parent.addView is only reached when attachToParent is true, and a null parent there throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportQuestionBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block is left early it still holds the id that failed.
    int id;
    // Leaving this labelled block early skips the successful return and falls through to the
    // exception below.
    missingId: {
      id = R.id.btnDontReport;
      // The lookup searches the views below rootView, and a null result means the layout lacks
      // this view.
      TextView btnDontReport = ViewBindings.findChildViewById(rootView, id);
      if (btnDontReport == null) {
        break missingId;
      }

      id = R.id.btnReport;
      TextView btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.horizontalSeparator;
      ImageView horizontalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (horizontalSeparator == null) {
        break missingId;
      }

      id = R.id.ivQuestion;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.rvReportReasons;
      RecyclerView rvReportReasons = ViewBindings.findChildViewById(rootView, id);
      if (rvReportReasons == null) {
        break missingId;
      }

      id = R.id.tvReportTitle;
      TextView tvReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTitle == null) {
        break missingId;
      }

      id = R.id.verticalSeparator;
      ImageView verticalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (verticalSeparator == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type makes this cast throw a
      // ClassCastException.
      return new DialogReportQuestionBinding((ConstraintLayout) rootView, btnDontReport, btnReport,
          horizontalSeparator, ivQuestion, rvReportReasons, tvReportTitle, verticalSeparator);
    }
    // Only the first missing id in lookup order is reported. For example, if btnDontReport is
    // found but btnReport is not, id still holds R.id.btnReport and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
