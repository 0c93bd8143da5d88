/*
 * Abstract data-binding type for strip_help_student_prompt, exposing its ConstraintLayout as
 * scrollPromptHolder. All inflate overloads reach ViewDataBinding.inflateInternal and all bind
 * overloads reach ViewDataBinding.bind with this layout id, casting the result to this type.
 * Overloads without a component use DataBindingUtil's default, and
 * StripHelpStudentPromptBindingImpl supplies the dirty-flag handling.
 */
package com.norsanix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsanix.app.R;

public abstract class StripHelpStudentPromptBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout scrollPromptHolder;

  public StripHelpStudentPromptBinding(Object _bindingComponent, View _root,
      ConstraintLayout scrollPromptHolder) {
    // No observable fields are tracked, so 0 is passed as the field count.
    super(_bindingComponent, _root, 0);
    this.scrollPromptHolder = scrollPromptHolder;
  }

  @NonNull
  public static StripHelpStudentPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StripHelpStudentPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false give a detached root view.
    return (StripHelpStudentPromptBinding) ViewDataBinding.inflateInternal(inflater, R.layout.strip_help_student_prompt, null, false, component);
  }

  @NonNull
  public static StripHelpStudentPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StripHelpStudentPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; true also adds the view to root.
    return (StripHelpStudentPromptBinding) ViewDataBinding.inflateInternal(inflater, R.layout.strip_help_student_prompt, root, attachToRoot, component);
  }

  public static StripHelpStudentPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StripHelpStudentPromptBinding bind(@NonNull View view, @Nullable Object component) {
    // Argument order is component then view, the reverse of the public bind.
    return (StripHelpStudentPromptBinding) ViewDataBinding.bind(component, view, R.layout.strip_help_student_prompt);
  }
}
