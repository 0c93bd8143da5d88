/*
 * Base class for CameraAndCropActivity that connects Hilt field injection to the activity
 * lifecycle. The constructor adds a context-available listener that calls inject(). inject()
 * fetches the activity component, which componentManager() creates lazily, and asks it to fill the
 * activity's fields. getDefaultViewModelProviderFactory returns Hilt's activity factory wrapped
 * around the superclass default, so view models requested through ViewModelProvider go through
 * Hilt first.
 */
package com.norsanix.app.nativemodules.instasolv.camera_and_crop;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.norsanix.app.nativemodules.common.base.BaseBindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CameraAndCropActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements GeneratedComponentManagerHolder {
  /**
   * componentManager() creates this at most once, using double-checked locking on
   * componentManagerLock; volatile ensures another thread sees the finished object.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Becomes true on the first inject() call so that later calls do nothing.
   */
  private boolean injected = false;

  public Hilt_CameraAndCropActivity() {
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
    // The unchecked cast assumes this object is a CameraAndCropActivity, because the injector
    // method accepts only that type.
    if (!injected) {
      injected = true;
      ((CameraAndCropActivity_GeneratedInjector) generatedComponent()).injectCameraAndCropActivity(UnsafeCasts.<CameraAndCropActivity>unsafeCast(this));
    }
  }
}
