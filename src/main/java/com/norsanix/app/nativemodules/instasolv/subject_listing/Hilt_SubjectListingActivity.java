/*
 * Generated base class that wires Hilt injection into SubjectListingActivity. The constructor
 * registers a context-available listener. When the activity gets its context, that listener calls
 * injectIfNeeded, which obtains the activity component through a lazily created
 * ActivityComponentManager, casts it to the generated injector interface and injects this activity
 * at most once.
 */
package com.norsanix.app.nativemodules.instasolv.subject_listing;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.norsanix.app.nativemodules.common.base.BaseBindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SubjectListingActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked lock in componentManager() never hands another thread a partly
   * built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards against injecting twice if the listener fires again or injectIfNeeded is also called
   * directly.
   */
  private boolean injected = false;

  public Hilt_SubjectListingActivity() {
    super();
    _initHiltInternal();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models requested through ViewModelProvider can be built by
    // Hilt with injected arguments.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {

      @Override
      public void onContextAvailable(Context context) {
        injectIfNeeded();
      }
    });
  }

  public final void injectIfNeeded() {
    if (injected) {
      return;
    }
    // The flag is set before injecting, so a throw during injection is not retried on a later
    // call.
    injected = true;
    SubjectListingActivity_GeneratedInjector injector = (SubjectListingActivity_GeneratedInjector) generatedComponent();
    // The unsafe cast relies on this object being a SubjectListingActivity, which holds when that
    // class extends this base.
    injector.injectSubjectListingActivity((SubjectListingActivity) UnsafeCasts.unsafeCast(this));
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
}
