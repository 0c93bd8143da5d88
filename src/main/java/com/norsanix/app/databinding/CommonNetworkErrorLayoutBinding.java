/*
 * Plain view binding for common_network_error_layout that holds only its ConstraintLayout root and
 * exposes no views inside it.
 */
package com.norsanix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norsanix.app.R;

public final class CommonNetworkErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CommonNetworkErrorLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view captured at bind time.
    return rootView;
  }

  @NonNull
  public static CommonNetworkErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonNetworkErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the view is added to parent here; attachToParent true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.common_network_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonNetworkErrorLayoutBinding bind(@NonNull View rootView) {
    // A null view fails fast with the parameter name, and a root that is not a ConstraintLayout
    // fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CommonNetworkErrorLayoutBinding((ConstraintLayout) rootView);
  }
}
