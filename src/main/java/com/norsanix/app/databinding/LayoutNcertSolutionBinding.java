/*
 * Wraps the NCERT solution layout behind the ViewBinding interface; its root is a CardView and it
 * exposes no child views. Both inflate overloads end in bind, which only checks for null and casts
 * the root.
 */
package com.norsanix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.norsanix.app.R;

public final class LayoutNcertSolutionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private LayoutNcertSolutionBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNcertSolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNcertSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. Attaching is done
    // below, and with attachToParent true a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_ncert_solution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNcertSolutionBinding bind(@NonNull View rootView) {
    // Fails fast with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a CardView.
    return new LayoutNcertSolutionBinding((CardView) rootView);
  }
}
