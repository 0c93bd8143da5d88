/*
 * Exposes the three text views of layout_thankyou_helpstudents_tooltip: tooltipText,
 * optionalSubHeadingTV and tooltipTextFeedBackSubmittedTV. It also provides the static methods
 * that inflate that layout or bind a view already inflated from it. Overloads without a component
 * fetch DataBindingUtil's default one and call the deprecated variants, which hand the layout id
 * to ViewDataBinding's inflateInternal or bind.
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
 * Binding for layout_thankyou_helpstudents_tooltip: the thank-you tooltip.
 */
public abstract class LayoutThankyouHelpstudentsTooltipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tooltipText;

  @NonNull
  public final TextView optionalSubHeadingTV;

  @NonNull
  public final TextView tooltipTextFeedBackSubmittedTV;

  public LayoutThankyouHelpstudentsTooltipBinding(Object _bindingComponent, View _root,
      TextView tooltipText,
      TextView optionalSubHeadingTV,
      TextView tooltipTextFeedBackSubmittedTV) {
    // No observable fields are registered for this binding.
    super(_bindingComponent, _root, 0);
    this.tooltipText = tooltipText;
    this.optionalSubHeadingTV = optionalSubHeadingTV;
    this.tooltipTextFeedBackSubmittedTV = tooltipTextFeedBackSubmittedTV;
  }

  @NonNull
  public static LayoutThankyouHelpstudentsTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutThankyouHelpstudentsTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root. Otherwise root only provides layout
    // params, and it may be null.
    return ViewDataBinding.<LayoutThankyouHelpstudentsTooltipBinding>inflateInternal(inflater, R.layout.layout_thankyou_helpstudents_tooltip, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutThankyouHelpstudentsTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutThankyouHelpstudentsTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent at all.
    return ViewDataBinding.<LayoutThankyouHelpstudentsTooltipBinding>inflateInternal(inflater, R.layout.layout_thankyou_helpstudents_tooltip, null, false, component);
  }

  public static LayoutThankyouHelpstudentsTooltipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutThankyouHelpstudentsTooltipBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this layout, and casts the result to this binding
    // type.
    return (LayoutThankyouHelpstudentsTooltipBinding)bind(component, view, R.layout.layout_thankyou_helpstudents_tooltip);
  }
}
