/*
 * Supplies an okhttp3 CacheControl by calling InstasolvOkHttpModule.cacheControl() each time get()
 * runs. It needs no input besides the module, and the empty ScopeMetadata means nothing here keeps
 * the result.
 */
package com.norsanix.app.nativemodules.common.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.CacheControl;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstasolvOkHttpModule_CacheControlFactory implements Factory<CacheControl> {
  private final InstasolvOkHttpModule module;

  public InstasolvOkHttpModule_CacheControlFactory(InstasolvOkHttpModule module) {
    this.module = module;
  }

  @Override
  public CacheControl get() {
    return cacheControl(module);
  }

  public static InstasolvOkHttpModule_CacheControlFactory create(InstasolvOkHttpModule module) {
    return new InstasolvOkHttpModule_CacheControlFactory(module);
  }

  /**
   * Rejects a null from the module method with a NullPointerException, so a missing CacheControl
   * fails when it is provided rather than later inside a request.
   */
  public static CacheControl cacheControl(InstasolvOkHttpModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.cacheControl());
  }
}
