/*
 * Dagger factory for the coroutine dispatcher bound under the IoDispatcher qualifier; get returns
 * whatever the static UtilModule.providesIoDispatcher method yields, after a null check.
 */
package com.norsanix.app.nativemodules.common.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dagger factory for [UtilModule.providesIoDispatcher].
 */
@DaggerGenerated
@QualifierMetadata("com.norsanix.app.nativemodules.common.di.IoDispatcher")
@ScopeMetadata
public final class UtilModule_ProvidesIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesIoDispatcher();
  }

  public static UtilModule_ProvidesIoDispatcherFactory create() {
    return InstanceHolder.getInstance();
  }

  public static CoroutineDispatcher providesIoDispatcher() {
    // Called statically on UtilModule, not through INSTANCE as the other UtilModule factories do.
    return Preconditions.checkNotNullFromProvides(UtilModule.providesIoDispatcher());
  }

  public static final class InstanceHolder {
    /**
     * One stateless factory serves every caller of create, and the holder class delays its
     * creation until first use.
     */
    private static final UtilModule_ProvidesIoDispatcherFactory INSTANCE = new UtilModule_ProvidesIoDispatcherFactory();

    private InstanceHolder() {}

    public static UtilModule_ProvidesIoDispatcherFactory getInstance() {
      return INSTANCE;
    }
  }
}
