/*
 * Base class for AskInCommunityActivity that ties Hilt injection to the activity lifecycle. The
 * constructor registers a listener that calls inject() once a context is available. inject() gets
 * the activity component lazily through componentManager() and asks it to fill the activity's
 * fields. The default view-model factory is also replaced with Hilt's activity factory, which
 * wraps the factory the superclass would have returned.
 */
package com.norsanix.app.nativemodules.instasolv.ask_in_community;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.norsanix.app.nativemodules.common.base.BaseBindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AskInCommunityActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements GeneratedComponentManagerHolder {
  /**
   * componentManager() creates this at most once; it is volatile so a thread that reads a non-null
   * value sees the fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so that a repeated context-available callback does not inject the fields a
   * second time.
   */
  private boolean injected = false;

  public Hilt_AskInCommunityActivity() {
    super();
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

  public final void inject() {
    // The unchecked cast requires the running object to be an AskInCommunityActivity before the
    // injector call can accept it.
    if (!injected) {
      injected = true;
      ((AskInCommunityActivity_GeneratedInjector) generatedComponent()).injectAskInCommunityActivity(UnsafeCasts.<AskInCommunityActivity>unsafeCast(this));
    }
  }
}
