/*
 * Supplies InstasolvHomeViewModel to Dagger. It holds five providers, and on each get() it asks
 * every one of them for a value before calling the view model constructor through newInstance.
 * create() builds the factory from providers. newInstance lets a caller that already holds the
 * five dependencies skip the providers. The scope metadata is empty, so no scope is declared for
 * the view model here, and each get() constructs a new view model.
 */
package com.norsanix.app.nativemodules.instasolv.home;

import com.norsanix.app.nativemodules.common.data.repository.InstasolvHomeRepository;
import com.norsanix.app.nativemodules.common.util.EnvironmentUtil;
import com.norsanix.app.nativemodules.common.util.SharedPreferenceUtil;
import com.norsanix.app.nativemodules.common.util.StorageUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstasolvHomeViewModel_Factory implements Factory<InstasolvHomeViewModel> {
  private final Provider<InstasolvHomeRepository> instasolvHomeRepositoryProvider;

  private final Provider<SharedPreferenceUtil> sharedPreferenceUtilProvider;

  private final Provider<HomeEventsLogger> homeEventsLoggerProvider;

  private final Provider<EnvironmentUtil> environmentUtilProvider;

  private final Provider<StorageUtils> storageUtilsProvider;

  /**
   * Only stores the providers, so constructing the factory creates none of the dependencies.
   */
  public InstasolvHomeViewModel_Factory(
      Provider<InstasolvHomeRepository> instasolvHomeRepositoryProvider,
      Provider<SharedPreferenceUtil> sharedPreferenceUtilProvider,
      Provider<HomeEventsLogger> homeEventsLoggerProvider,
      Provider<EnvironmentUtil> environmentUtilProvider,
      Provider<StorageUtils> storageUtilsProvider) {
    this.instasolvHomeRepositoryProvider = instasolvHomeRepositoryProvider;
    this.sharedPreferenceUtilProvider = sharedPreferenceUtilProvider;
    this.homeEventsLoggerProvider = homeEventsLoggerProvider;
    this.environmentUtilProvider = environmentUtilProvider;
    this.storageUtilsProvider = storageUtilsProvider;
  }

  @Override
  public InstasolvHomeViewModel get() {
    // Values are fetched in the order repository, preferences, logger, environment, storage, which
    // matches newInstance's parameter list. The logger provider may hand back a shared instance
    // under that logger's own scope, while the other providers decide their own reuse.
    return newInstance(instasolvHomeRepositoryProvider.get(), sharedPreferenceUtilProvider.get(), homeEventsLoggerProvider.get(), environmentUtilProvider.get(), storageUtilsProvider.get());
  }

  public static InstasolvHomeViewModel_Factory create(
      Provider<InstasolvHomeRepository> instasolvHomeRepositoryProvider,
      Provider<SharedPreferenceUtil> sharedPreferenceUtilProvider,
      Provider<HomeEventsLogger> homeEventsLoggerProvider,
      Provider<EnvironmentUtil> environmentUtilProvider,
      Provider<StorageUtils> storageUtilsProvider) {
    return new InstasolvHomeViewModel_Factory(instasolvHomeRepositoryProvider, sharedPreferenceUtilProvider, homeEventsLoggerProvider, environmentUtilProvider, storageUtilsProvider);
  }

  public static InstasolvHomeViewModel newInstance(
      InstasolvHomeRepository instasolvHomeRepository,
      SharedPreferenceUtil sharedPreferenceUtil, HomeEventsLogger homeEventsLogger,
      EnvironmentUtil environmentUtil, StorageUtils storageUtils) {
    return new InstasolvHomeViewModel(instasolvHomeRepository, sharedPreferenceUtil, homeEventsLogger, environmentUtil, storageUtils);
  }
}
