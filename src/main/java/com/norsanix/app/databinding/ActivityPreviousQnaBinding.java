/*
 * Abstract binding for the previous Q&A screen: it holds final references to the app bar, offline
 * snackbar container, two tab items, tab layout, toolbar include and view pager, and its static
 * inflate and bind methods all end in the library's inflate or bind call for
 * R.layout.activity_previous_qna.
 */
package com.norsanix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.norsanix.app.R;

public abstract class ActivityPreviousQnaBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout offlineSnackbar;

  @NonNull
  public final TabItem tabItemAnswerGiven;

  @NonNull
  public final TabItem tabItemAskedDoubts;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityPreviousQnaBinding(Object _bindingComponent, View _root,
      AppBarLayout appBarLayout, RelativeLayout offlineSnackbar,
      TabItem tabItemAnswerGiven, TabItem tabItemAskedDoubts, TabLayout tabLayout,
      LayoutToolbarBinding toolbar, ViewPager2 viewPager) {
    // The 1 is the number of observable local fields; it matches the single toolbar include that
    // the implementation watches as local field 0.
    super(_bindingComponent, _root, 1);
    this.appBarLayout = appBarLayout;
    this.offlineSnackbar = offlineSnackbar;
    this.tabItemAnswerGiven = tabItemAnswerGiven;
    this.tabItemAskedDoubts = tabItemAskedDoubts;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityPreviousQnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; with attachToRoot false the root only provides
    // layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviousQnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviousQnaBinding>inflateInternal(inflater, R.layout.activity_previous_qna, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviousQnaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviousQnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviousQnaBinding>inflateInternal(inflater, R.layout.activity_previous_qna, null, false, component);
  }

  public static ActivityPreviousQnaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviousQnaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_previous_qna layout.
    return (ActivityPreviousQnaBinding)bind(component, view, R.layout.activity_previous_qna);
  }
}
