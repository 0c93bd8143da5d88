/*
 * Sets the instantMatchEventLogger field of an InstantMatchListFragment. injectMembers fetches a
 * logger from the provider and passes it to the static injectInstantMatchEventLogger, which
 * assigns it.
 */
package com.norsanix.app.nativemodules.instasolv.instantMatch;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class InstantMatchListFragment_MembersInjector implements MembersInjector<InstantMatchListFragment> {
  private final Provider<InstantMatchEventLogger> instantMatchEventLoggerProvider;

  public InstantMatchListFragment_MembersInjector(
      Provider<InstantMatchEventLogger> instantMatchEventLoggerProvider) {
    this.instantMatchEventLoggerProvider = instantMatchEventLoggerProvider;
  }

  public static MembersInjector<InstantMatchListFragment> create(
      Provider<InstantMatchEventLogger> instantMatchEventLoggerProvider) {
    return new InstantMatchListFragment_MembersInjector(instantMatchEventLoggerProvider);
  }

  @Override
  public void injectMembers(InstantMatchListFragment instance) {
    // The logger is fetched for each injected fragment, so sharing between fragments depends on
    // the provider's scope.
    injectInstantMatchEventLogger(instance, instantMatchEventLoggerProvider.get());
  }

  @InjectedFieldSignature("com.norsanix.app.nativemodules.instasolv.instantMatch.InstantMatchListFragment.instantMatchEventLogger")
  public static void injectInstantMatchEventLogger(InstantMatchListFragment instance,
      InstantMatchEventLogger instantMatchEventLogger) {
    // Direct assignment: the field must be reachable from this package, and it is replaced if
    // injection runs again.
    instance.instantMatchEventLogger = instantMatchEventLogger;
  }
}
