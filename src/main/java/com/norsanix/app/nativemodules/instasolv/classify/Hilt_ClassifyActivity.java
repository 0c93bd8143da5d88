/*
 * Base class that gives the classify activity Hilt injection. The constructor registers a listener
 * that calls inject once the activity's context is available. The component manager is built
 * lazily and only once. inject casts the generated component to ClassifyActivity_GeneratedInjector
 * and has it fill the activity's fields a single time.
 */
package com.norsanix.app.nativemodules.instasolv.classify;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.norsanix.app.nativemodules.common.base.BaseBindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ClassifyActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_ClassifyActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The unlocked check avoids taking the lock after the first creation. The second check inside
    // the lock keeps racing threads from building two managers, and volatile makes the finished
    // object visible to the unlocked read.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void inject() {
    // Once the flag is set, later calls return at once, so injection happens at most once per
    // activity instance.
    if (!injected) {
      injected = true;
      ((ClassifyActivity_GeneratedInjector) generatedComponent()).injectClassifyActivity((ClassifyActivity) UnsafeCasts.<ClassifyActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands back a factory that serves Hilt-provided view models and defers to the superclass
    // factory for the others.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
