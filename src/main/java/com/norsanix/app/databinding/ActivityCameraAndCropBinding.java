/*
 * Holds final, typed references to the views of the camera-and-crop screen, including a camera
 * preview, capture, flash, gallery, rotate and reset controls, an angle slider, crop containers,
 * tooltips and a progress holder. Two of the fields are included-layout bindings rather than
 * views. All the static bind and inflate overloads end in ViewDataBinding's bind or
 * inflateInternal with R.layout.activity_camera_and_crop, using DataBindingUtil's default
 * component unless a component is passed in. A concrete subclass must call the constructor with
 * the views it has located, and each one is stored once.
 */
package com.norsanix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;
import com.norsanix.app.R;
import com.norsanix.app.nativemodules.instasolv.camera_and_crop.custom_view.CameraCaptureButtonView;
import com.norsanix.app.nativemodules.instasolv.camera_and_crop.custom_view.CameraOverlayView;
import com.norsanix.app.nativemodules.instasolv.camera_and_crop.custom_view.ImageAndTextButtonView;

public abstract class ActivityCameraAndCropBinding extends ViewDataBinding {
  @NonNull
  public final Slider angleSlider;

  @NonNull
  public final TextView angleTextView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView cameraTooltipText;

  @NonNull
  public final FrameLayout cameraViewPort;

  @NonNull
  public final CameraCaptureButtonView captureButton;

  @NonNull
  public final ConstraintLayout captureButtonsHolderLayout;

  @NonNull
  public final ImageView cropBackButton;

  @NonNull
  public final ConstraintLayout cropButtonsHolderLayout;

  @NonNull
  public final ConstraintLayout cropHolder;

  @NonNull
  public final FrameLayout cropViewContainer;

  @NonNull
  public final ImageAndTextButtonView flashButton;

  @NonNull
  public final ImageAndTextButtonView galleryButton;

  /**
   * This is the binding of an included layout, so the tooltip's own views are reached through its
   * fields.
   */
  @NonNull
  public final LayoutHowToAnswerTooltipBinding howToAnswerTooltip;

  @NonNull
  public final ConstraintLayout layoutInstruction;

  @NonNull
  public final TextView nextButton;

  /**
   * This is a plain RelativeLayout, and no separate snackbar binding is exposed by this class.
   */
  @NonNull
  public final RelativeLayout offlineSnackbar;

  @NonNull
  public final ConstraintLayout overlayHolder;

  @NonNull
  public final CameraOverlayView overlayView;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout progressHolder;

  @NonNull
  public final ImageAndTextButtonView resetButton;

  @NonNull
  public final ImageAndTextButtonView rotateButton;

  /**
   * Despite the Holder name, this is an included-layout binding, not a ViewGroup.
   */
  @NonNull
  public final LayoutTrySampleQuestionBinding sampleQuestionLayoutHolder;

  @NonNull
  public final ConstraintLayout tooltipHolder;

  @NonNull
  public final TextView tooltipText;

  @NonNull
  public final TextView tvHowToAnswer;

  /**
   * Typed as the CameraX PreviewView, so callers can use its preview-specific API without casting.
   */
  @NonNull
  public final PreviewView viewFinder;

  /**
   * Each argument is stored unchanged in the field of the same name, and a subclass must pass the
   * views in parameter order.
   */
  public ActivityCameraAndCropBinding(Object _bindingComponent, View _root,
      Slider angleSlider, TextView angleTextView, ImageView backButton, TextView cameraTooltipText,
      FrameLayout cameraViewPort, CameraCaptureButtonView captureButton,
      ConstraintLayout captureButtonsHolderLayout, ImageView cropBackButton,
      ConstraintLayout cropButtonsHolderLayout, ConstraintLayout cropHolder,
      FrameLayout cropViewContainer, ImageAndTextButtonView flashButton,
      ImageAndTextButtonView galleryButton, LayoutHowToAnswerTooltipBinding howToAnswerTooltip,
      ConstraintLayout layoutInstruction, TextView nextButton, RelativeLayout offlineSnackbar,
      ConstraintLayout overlayHolder, CameraOverlayView overlayView,
      ConstraintLayout parentLayout, ProgressBar progressBar, ConstraintLayout progressHolder,
      ImageAndTextButtonView resetButton, ImageAndTextButtonView rotateButton,
      LayoutTrySampleQuestionBinding sampleQuestionLayoutHolder, ConstraintLayout tooltipHolder,
      TextView tooltipText, TextView tvHowToAnswer, PreviewView viewFinder) {
    // The 2 sizes the base class's table of local observed fields for this binding.
    super(_bindingComponent, _root, 2);
    this.angleSlider = angleSlider;
    this.angleTextView = angleTextView;
    this.backButton = backButton;
    this.cameraTooltipText = cameraTooltipText;
    this.cameraViewPort = cameraViewPort;
    this.captureButton = captureButton;
    this.captureButtonsHolderLayout = captureButtonsHolderLayout;
    this.cropBackButton = cropBackButton;
    this.cropButtonsHolderLayout = cropButtonsHolderLayout;
    this.cropHolder = cropHolder;
    this.cropViewContainer = cropViewContainer;
    this.flashButton = flashButton;
    this.galleryButton = galleryButton;
    this.howToAnswerTooltip = howToAnswerTooltip;
    this.layoutInstruction = layoutInstruction;
    this.nextButton = nextButton;
    this.offlineSnackbar = offlineSnackbar;
    this.overlayHolder = overlayHolder;
    this.overlayView = overlayView;
    this.parentLayout = parentLayout;
    this.progressBar = progressBar;
    this.progressHolder = progressHolder;
    this.resetButton = resetButton;
    this.rotateButton = rotateButton;
    this.sampleQuestionLayoutHolder = sampleQuestionLayoutHolder;
    this.tooltipHolder = tooltipHolder;
    this.tooltipText = tooltipText;
    this.tvHowToAnswer = tvHowToAnswer;
    this.viewFinder = viewFinder;
  }

  /**
   * Binds an already inflated view of this layout, using the default component.
   */
  public static ActivityCameraAndCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Adds the inflated layout to root only when attachToRoot is true. A null root means no parent
   * layout parameters are applied.
   */
  @NonNull
  public static ActivityCameraAndCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base bind, so the view passed in must come from
   * activity_camera_and_crop.
   */
  @Deprecated
  public static ActivityCameraAndCropBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCameraAndCropBinding)bind(component, view, R.layout.activity_camera_and_crop);
  }

  /**
   * Does the same as the three-argument inflate, but takes an explicit component.
   */
  @Deprecated
  @NonNull
  public static ActivityCameraAndCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCameraAndCropBinding)inflateInternal(inflater, R.layout.activity_camera_and_crop, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, which is the same as passing a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityCameraAndCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and attachToRoot false to inflateInternal, so the result is never attached
   * to a parent.
   */
  @Deprecated
  @NonNull
  public static ActivityCameraAndCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCameraAndCropBinding)inflateInternal(inflater, R.layout.activity_camera_and_crop, null, false, component);
  }
}
