/*
 * Wires Hilt injection into the previous Q&A activity. The constructor adds a context-available
 * listener that calls injectIfNeeded, which casts the activity component to the activity's
 * injector and injects the activity once. A lazily created component manager is shared by
 * generatedComponent and injectIfNeeded. The default view model factory is replaced by Hilt's
 * activity factory, which keeps the superclass factory as its fallback.
 */
package com.norsanix.app.nativemodules.instasolv.previous_qna;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.norsanix.app.nativemodules.common.base.BaseBindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PreviousQnaActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_PreviousQnaActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNeeded();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking on a volatile field. Later calls return without locking, and the
    // inner check keeps two racing threads from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public final void injectIfNeeded() {
    // The flag is set before the inject call, so a second context callback or an explicit call
    // does nothing.
    if (!injected) {
      injected = true;
      ((PreviousQnaActivity_GeneratedInjector) generatedComponent())
          .injectPreviousQnaActivity(UnsafeCasts.<PreviousQnaActivity>unsafeCast(this));
    }
  }
}
