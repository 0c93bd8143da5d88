/*
 * Injects SuperHeroBottomSheetDialogFragment on its first attach and routes getContext, inflation
 * and default view-model creation through Hilt. Unlike the generic bases, its binding type is
 * fixed to LayoutSuperheroBottomsheetBinding. Both onAttach overloads build the wrapped context
 * once, then inject. The injected flag makes repeat attaches a no-op. The component manager is
 * created lazily behind a lock and supplies generatedComponent, which inject casts to the sheet's
 * injector.
 */
package com.norsanix.app.nativemodules.instasolv.instantMatch;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.norsanix.app.databinding.LayoutSuperheroBottomsheetBinding;
import com.norsanix.app.nativemodules.common.base.RoundedBottomSheetBindingDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of SuperHeroBottomSheetDialogFragment: injects its fields on attach, through the host activity's fragment component.
 * getContext() and the layout inflater wrap the activity context so views can reach that component.
 */
public abstract class Hilt_SuperHeroBottomSheetDialogFragment extends RoundedBottomSheetBindingDialog<LayoutSuperheroBottomsheetBinding> implements GeneratedComponentManagerHolder {
  /**
   * Made on the first attach and reused, so every later call sees the same wrapper.
   */
  private ContextWrapper componentContext;

  /**
   * Read once with the wrapper. When it is true, getContext returns the wrapper after detach
   * rather than null.
   */
  private boolean disableGetContextFix;

  /**
   * volatile, so a thread that finds it non-null without the lock also sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so a second onAttach does not inject again.
   */
  private boolean injected = false;

  public Hilt_SuperHeroBottomSheetDialogFragment() {
    super();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Injecting in onAttach fills the fields before onCreate and before the sheet's view is built.
    inject();
  }

  @Override
  @CallSuper
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A retained fragment would keep the component of an activity that is gone.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // The wrapper binds the activity context to this fragment, so whatever holds it can find the
      // fragment's component.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Null once detached, like the plain Fragment, unless the app turned that fix off.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Builds the wrapper on demand if getContext is asked before onAttach has made it.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the parent inflater, so the sheet's layout inflates with the fragment-aware
    // context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Checked once without the lock for the usual case, and again inside it, so two threads can't
    // both create a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((SuperHeroBottomSheetDialogFragment_GeneratedInjector) generatedComponent()).injectSuperHeroBottomSheetDialogFragment(UnsafeCasts.<SuperHeroBottomSheetDialogFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory handles @HiltViewModel classes, and every other view model is left to the
    // default factory from super.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
