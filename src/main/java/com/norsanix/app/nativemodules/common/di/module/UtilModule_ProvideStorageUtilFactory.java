/*
 * Dagger factory for StorageUtils, which needs no dependencies: get calls the static
 * provideStorageUtil method, which asks UtilModule.INSTANCE for a StorageUtils and rejects null.
 * The factory has no state, so create hands out one shared instance from InstanceHolder.
 */
package com.norsanix.app.nativemodules.common.di.module;

import com.norsanix.app.nativemodules.common.util.StorageUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for [UtilModule.provideStorageUtil].
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UtilModule_ProvideStorageUtilFactory implements Factory<StorageUtils> {
  @Override
  public StorageUtils get() {
    return provideStorageUtil();
  }

  public static UtilModule_ProvideStorageUtilFactory create() {
    return InstanceHolder.getInstance();
  }

  public static StorageUtils provideStorageUtil() {
    return Preconditions.checkNotNullFromProvides(UtilModule.INSTANCE.provideStorageUtil());
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized on first use, such as the first getInstance
     * call; the JVM runs that initialization once and thread-safely.
     */
    private static final UtilModule_ProvideStorageUtilFactory INSTANCE = new UtilModule_ProvideStorageUtilFactory();

    private InstanceHolder() {}

    public static UtilModule_ProvideStorageUtilFactory getInstance() {
      return INSTANCE;
    }
  }
}
