/*
 * Adds Hilt injection to an activity that binds a layout. The constructor registers a listener so
 * injection runs once a context is available. Injection goes through an ActivityComponentManager
 * that is built lazily. The default view model factory is swapped for one that can build Hilt view
 * models.
 */
package com.norsanix.app.nativemodules.instasolv.instantMatch;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.norsanix.app.nativemodules.common.base.BaseBindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InstantMatchActivity<B extends ViewDataBinding>
    extends BaseBindingActivity<B> implements GeneratedComponentManagerHolder {
  /**
   * volatile so the double-checked lock in componentManager() hands other threads a fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards injectIfNeeded so the members are injected at most once, even if the context listener
   * fires again.
   */
  private boolean injected = false;

  public Hilt_InstantMatchActivity() {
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
    // The first unlocked check skips synchronization once the manager exists. The second check,
    // inside the lock, stops two threads from each building a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void injectIfNeeded() {
    if (!injected) {
      // Set before injecting, so a reentrant call made during injection does not inject a second
      // time.
      injected = true;
      ((InstantMatchActivity_GeneratedInjector) generatedComponent()).injectInstantMatchActivity(UnsafeCasts.<InstantMatchActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, so view models with Hilt bindings are built by Hilt and all
    // others fall back to the default factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
