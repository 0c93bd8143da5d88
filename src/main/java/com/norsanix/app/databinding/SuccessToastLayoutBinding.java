/*
 * View binding for success_toast_layout: a LinearLayout root holding one TextView with id
 * customToast. inflate builds the view tree and hands its root to bind, which looks up customToast
 * and either returns the holder or throws NullPointerException naming the missing id.
 */
package com.norsanix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsanix.app.R;

public final class SuccessToastLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customToast;

  private SuccessToastLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView customToast) {
    this.rootView = rootView;
    this.customToast = customToast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false so parent only supplies layout params, then attaches by hand, so
    // bind runs on the inflated root and not on parent.
    View root = inflater.inflate(R.layout.success_toast_layout, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessToastLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break straight to the shared error path with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.customToast;
      TextView customToast = ViewBindings.findChildViewById(rootView, id);
      if (customToast == null) {
        break missingId;
      }

      return new SuccessToastLayoutBinding((LinearLayout) rootView, customToast);
    }
    // getResourceName turns the int id into its full name, such as
    // com.norsanix.app:id/customToast, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
