package com.norsanix.app.nativemodules.common.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.io.File;

import javax.inject.Provider;

/**
 * ApplicationContext, the only qualifier here, belongs to the Context input. The File output
 * carries none, so it fits a plain Provider<File> such as the one the cache factory asks for.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class InstasolvOkHttpModule_FileFactory implements Factory<File> {
  private final InstasolvOkHttpModule module;

  private final Provider<Context> contextProvider;

  public InstasolvOkHttpModule_FileFactory(InstasolvOkHttpModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return file(module, contextProvider.get());
  }

  public static InstasolvOkHttpModule_FileFactory create(InstasolvOkHttpModule module,
      Provider<Context> contextProvider) {
    return new InstasolvOkHttpModule_FileFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException if the module returns null instead of a File.
   */
  public static File file(InstasolvOkHttpModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.file(context));
  }
}
