/*
 * Gives typed access to the single id-bearing view of layout_try_sample_question, the
 * call-to-action text. The inflate overloads create a new tree from the layout, and the bind
 * overloads wrap an existing root view. The forms without a component fill in DataBindingUtil's
 * default component and forward to the deprecated forms. The concrete subclass finds the text view
 * and passes it to the constructor.
 */
package com.norsanix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norsanix.app.R;

/**
 * Binding for layout_try_sample_question: the try-a-sample-question prompt.
 */
public abstract class LayoutTrySampleQuestionBinding extends ViewDataBinding {
  @NonNull
  public final TextView trySampleQuestionCTATV;

  public LayoutTrySampleQuestionBinding(Object _bindingComponent, View _root,
      TextView trySampleQuestionCTATV) {
    // Zero observable fields, so the base class sets up no field listeners.
    super(_bindingComponent, _root, 0);
    this.trySampleQuestionCTATV = trySampleQuestionCTATV;
  }

  @NonNull
  public static LayoutTrySampleQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent lets the root take that parent's layout params even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTrySampleQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTrySampleQuestionBinding>inflateInternal(inflater, R.layout.layout_try_sample_question, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTrySampleQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTrySampleQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add getRoot() to a container.
    return ViewDataBinding.<LayoutTrySampleQuestionBinding>inflateInternal(inflater, R.layout.layout_try_sample_question, null, false, component);
  }

  public static LayoutTrySampleQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTrySampleQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated layout_try_sample_question, as the layout id passed here
    // names that layout.
    return (LayoutTrySampleQuestionBinding)bind(component, view, R.layout.layout_try_sample_question);
  }
}
