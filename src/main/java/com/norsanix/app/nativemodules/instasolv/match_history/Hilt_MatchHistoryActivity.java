/*
 * Gives the match history activity its Hilt injection. The constructor registers a listener, and
 * once the activity has a context that listener calls injectIfNeeded. injectIfNeeded asks the
 * activity component for its injector and injects the activity through it. generatedComponent and
 * injectIfNeeded share one lazily built component manager. View models requested through the
 * default factory go through Hilt's activity factory, which wraps the superclass factory.
 */
package com.norsanix.app.nativemodules.instasolv.match_history;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.norsanix.app.nativemodules.common.base.BaseBindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MatchHistoryActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_MatchHistoryActivity() {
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
    // This is double-checked locking. The volatile field lets later calls skip the lock. The
    // second null check inside the lock stops two threads that both saw null from each building a
    // manager.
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
    // The flag is set before injecting, so a repeat context callback or a direct call returns
    // without injecting again.
    if (!injected) {
      injected = true;
      ((MatchHistoryActivity_GeneratedInjector) generatedComponent())
          .injectMatchHistoryActivity(UnsafeCasts.<MatchHistoryActivity>unsafeCast(this));
    }
  }
}
