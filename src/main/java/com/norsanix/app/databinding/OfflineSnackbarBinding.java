/*
 * Declares the views of the offline snackbar layout as final fields, six of them, and gives static
 * bind and inflate entry points. The entry points without a component argument forward to a
 * variant that takes one, passing DataBindingUtil's default component. Those variants call
 * ViewDataBinding helpers with R.layout.offline_snackbar, and the helpers create the concrete
 * binding; the result is cast back to this type. The layout declares no variables, so a binding
 * built here only ties views to fields.
 */
package com.norsanix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsanix.app.R;

public abstract class OfflineSnackbarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutSnackbarSkeleton;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ImageView noInternetImage;

  @NonNull
  public final TextView noInternetText;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final ProgressBar retryLoader;

  public OfflineSnackbarBinding(Object _bindingComponent, View _root,
      ConstraintLayout layoutSnackbarSkeleton, LinearLayout mainLayout, ImageView noInternetImage,
      TextView noInternetText, Button retryButton, ProgressBar retryLoader) {
    // The 0 is the number of observable local fields; with none, field-change callbacks carry no
    // ids to handle.
    super(_bindingComponent, _root, 0);
    this.layoutSnackbarSkeleton = layoutSnackbarSkeleton;
    this.mainLayout = mainLayout;
    this.noInternetImage = noInternetImage;
    this.noInternetText = noInternetText;
    this.retryButton = retryButton;
    this.retryLoader = retryLoader;
  }

  /**
   * The view should be the root of an already inflated offline_snackbar layout; the default
   * component is used.
   */
  public static OfflineSnackbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfflineSnackbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id producing this binding type.
    return (OfflineSnackbarBinding)ViewDataBinding.bind(component, view, R.layout.offline_snackbar);
  }

  /**
   * With attachToRoot true the inflated hierarchy is added to root; otherwise root only supplies
   * layout params.
   */
  @NonNull
  public static OfflineSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OfflineSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfflineSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (OfflineSnackbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.offline_snackbar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OfflineSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and false means the root gets no layout params from a parent.
    return (OfflineSnackbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.offline_snackbar, null, false, component);
  }
}
