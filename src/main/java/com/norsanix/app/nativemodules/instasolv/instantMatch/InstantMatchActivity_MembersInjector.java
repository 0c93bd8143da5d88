/*
 * Fills the sharedPreferences field of an InstantMatchActivity. injectMembers takes one
 * SharedPreferenceUtil from the provider and hands it to the static injectSharedPreferences, which
 * writes the field directly.
 */
package com.norsanix.app.nativemodules.instasolv.instantMatch;

import com.norsanix.app.nativemodules.common.util.SharedPreferenceUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class InstantMatchActivity_MembersInjector implements MembersInjector<InstantMatchActivity> {
  private final Provider<SharedPreferenceUtil> sharedPreferencesProvider;

  public InstantMatchActivity_MembersInjector(
      Provider<SharedPreferenceUtil> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<InstantMatchActivity> create(
      Provider<SharedPreferenceUtil> sharedPreferencesProvider) {
    return new InstantMatchActivity_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(InstantMatchActivity instance) {
    // The provider is read once for each injected activity. Whether activities reuse the same
    // helper depends on the provider's scope.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.norsanix.app.nativemodules.instasolv.instantMatch.InstantMatchActivity.sharedPreferences")
  public static void injectSharedPreferences(InstantMatchActivity instance,
      SharedPreferenceUtil sharedPreferences) {
    // The field is written directly, so it must be visible from this package.
    instance.sharedPreferences = sharedPreferences;
  }
}
