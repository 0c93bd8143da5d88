/*
 * Abstract data binding for the report-question dialog layout. It holds final references to seven
 * views with IDs and offers static factories that either inflate
 * R.layout.dialog_report_question_v2 or wrap a view that is already inflated. The non-deprecated
 * factories fetch DataBindingUtil.getDefaultComponent() and pass it to the deprecated overloads.
 * Those call ViewDataBinding.bind or inflateInternal and cast the result to this type. A subclass
 * supplies the actual views through the constructor.
 */
package com.norsanix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.norsanix.app.R;

public abstract class DialogReportQuestionV2Binding extends ViewDataBinding {
  @NonNull
  public final TextView btnDontReport;

  @NonNull
  public final TextView btnReport;

  @NonNull
  public final Guideline centerLine;

  @NonNull
  public final ShapeableImageView ivQuestion;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvReportReasons;

  @NonNull
  public final TextView tvReportTitle;

  /**
   * Parameters follow the fields in alphabetical order, and callers must pass views in exactly
   * this order. Three of them are TextViews, so swapping two would compile yet wire the wrong
   * view.
   */
  public DialogReportQuestionV2Binding(Object _bindingComponent, View _root,
      TextView btnDontReport, TextView btnReport, Guideline centerLine,
      ShapeableImageView ivQuestion, ProgressBar progressBar, RecyclerView rvReportReasons,
      TextView tvReportTitle) {
    // The 0 tells ViewDataBinding there are no observable local fields to track, so no change
    // listeners are set up.
    super(_bindingComponent, _root, 0);
    this.btnDontReport = btnDontReport;
    this.btnReport = btnReport;
    this.centerLine = centerLine;
    this.ivQuestion = ivQuestion;
    this.progressBar = progressBar;
    this.rvReportReasons = rvReportReasons;
    this.tvReportTitle = tvReportTitle;
  }

  public static DialogReportQuestionV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogReportQuestionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReportQuestionV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogReportQuestionV2Binding)ViewDataBinding.bind(component, view, R.layout.dialog_report_question_v2);
  }

  @Deprecated
  @NonNull
  public static DialogReportQuestionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogReportQuestionV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_report_question_v2, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReportQuestionV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the caller must add binding.getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReportQuestionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogReportQuestionV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_report_question_v2, null, false, component);
  }
}
