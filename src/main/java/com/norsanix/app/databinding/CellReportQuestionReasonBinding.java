/*
 * Abstract data binding base for the report question reason cell. It exposes the root
 * ConstraintLayout and the comment text view. The static helpers fill in DataBindingUtil's default
 * component when none is given, so every path ends in ViewDataBinding's bind(component, view,
 * layoutId) or inflateInternal with the cell_report_question_reason id, and the result is cast to
 * this type. The constructor takes the text view before the layout and the component last, and
 * subclasses must pass them in that order.
 */
package com.norsanix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsanix.app.R;

public abstract class CellReportQuestionReasonBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout parentLayout;
    @NonNull
    public final TextView tvComment;

    public CellReportQuestionReasonBinding(View _root, TextView tvComment,
        ConstraintLayout parentLayout, Object _bindingComponent) {
        // The zero is the number of local observable fields; nothing in this layout is observed.
        super(_bindingComponent, _root, 0);
        this.parentLayout = parentLayout;
        this.tvComment = tvComment;
    }

    public static CellReportQuestionReasonBinding bind(@NonNull View view) {
        // The view must come from cell_report_question_reason, because the result is cast to this
        // type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellReportQuestionReasonBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (CellReportQuestionReasonBinding)bind(component, view, R.layout.cell_report_question_reason);
    }

    @NonNull
    public static CellReportQuestionReasonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the cell gets no parent layout params and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellReportQuestionReasonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellReportQuestionReasonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root and false attach, the caller must add the returned root view to a
        // container itself.
        return (CellReportQuestionReasonBinding)inflateInternal(inflater, R.layout.cell_report_question_reason, null, false, component);
    }

    @Deprecated
    @NonNull
    public static CellReportQuestionReasonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is given, it supplies the layout params. When attachToRoot is true, the
        // inflated view is also added to root.
        return (CellReportQuestionReasonBinding)inflateInternal(inflater, R.layout.cell_report_question_reason, root, attachToRoot, component);
    }
}
