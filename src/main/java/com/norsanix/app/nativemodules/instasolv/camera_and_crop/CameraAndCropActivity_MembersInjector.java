/*
 * Fills the two injectable fields of CameraAndCropActivity: the shared-preference helper and the
 * ask-flow event logger. injectMembers reads one value from each provider and writes it through
 * the static per-field setters. Those setters assign the activity's fields directly, so the fields
 * must be reachable from this package. Either setter can also be called on its own to set just one
 * field.
 */
package com.norsanix.app.nativemodules.instasolv.camera_and_crop;

import com.norsanix.app.nativemodules.common.util.SharedPreferenceUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CameraAndCropActivity_MembersInjector implements MembersInjector<CameraAndCropActivity> {
  private final Provider<SharedPreferenceUtil> sharedPreferencesProvider;

  private final Provider<AskFlowEventLogger> askFlowLoggerProvider;

  public CameraAndCropActivity_MembersInjector(
      Provider<SharedPreferenceUtil> sharedPreferencesProvider,
      Provider<AskFlowEventLogger> askFlowLoggerProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.askFlowLoggerProvider = askFlowLoggerProvider;
  }

  public static MembersInjector<CameraAndCropActivity> create(
      Provider<SharedPreferenceUtil> sharedPreferencesProvider,
      Provider<AskFlowEventLogger> askFlowLoggerProvider) {
    return new CameraAndCropActivity_MembersInjector(sharedPreferencesProvider, askFlowLoggerProvider);
  }

  @Override
  public void injectMembers(CameraAndCropActivity instance) {
    // The preferences field is set before the logger field. Both providers are read on every call,
    // so injecting the same activity twice replaces both fields.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectAskFlowLogger(instance, askFlowLoggerProvider.get());
  }

  @InjectedFieldSignature("com.norsanix.app.nativemodules.instasolv.camera_and_crop.CameraAndCropActivity.sharedPreferences")
  public static void injectSharedPreferences(CameraAndCropActivity instance,
      SharedPreferenceUtil sharedPreferences) {
    // There is no null check here: whatever the provider returned, null included, is stored as is.
    instance.sharedPreferences = sharedPreferences;
  }

  @InjectedFieldSignature("com.norsanix.app.nativemodules.instasolv.camera_and_crop.CameraAndCropActivity.askFlowLogger")
  public static void injectAskFlowLogger(CameraAndCropActivity instance,
      AskFlowEventLogger askFlowLogger) {
    instance.askFlowLogger = askFlowLogger;
  }
}
