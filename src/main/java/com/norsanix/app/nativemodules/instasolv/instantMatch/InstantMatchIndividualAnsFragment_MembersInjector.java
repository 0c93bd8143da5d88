/*
 * Sets the instantMatchEventLogger field of an InstantMatchIndividualAnsFragment. injectMembers
 * fetches a logger from the provider and passes it to the static injectInstantMatchEventLogger,
 * which assigns it.
 */
package com.norsanix.app.nativemodules.instasolv.instantMatch;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class InstantMatchIndividualAnsFragment_MembersInjector implements MembersInjector<InstantMatchIndividualAnsFragment> {
  private final Provider<InstantMatchEventLogger> instantMatchEventLoggerProvider;

  public InstantMatchIndividualAnsFragment_MembersInjector(
      Provider<InstantMatchEventLogger> instantMatchEventLoggerProvider) {
    this.instantMatchEventLoggerProvider = instantMatchEventLoggerProvider;
  }

  public static MembersInjector<InstantMatchIndividualAnsFragment> create(
      Provider<InstantMatchEventLogger> instantMatchEventLoggerProvider) {
    return new InstantMatchIndividualAnsFragment_MembersInjector(instantMatchEventLoggerProvider);
  }

  @Override
  public void injectMembers(InstantMatchIndividualAnsFragment instance) {
    // The logger is fetched for each injected fragment. If the provider is unscoped, each fragment
    // gets its own logger, because InstantMatchEventLogger_Factory.get() always constructs a new
    // one.
    injectInstantMatchEventLogger(instance, instantMatchEventLoggerProvider.get());
  }

  @InjectedFieldSignature("com.norsanix.app.nativemodules.instasolv.instantMatch.InstantMatchIndividualAnsFragment.instantMatchEventLogger")
  public static void injectInstantMatchEventLogger(InstantMatchIndividualAnsFragment instance,
      InstantMatchEventLogger instantMatchEventLogger) {
    // Plain assignment: the field must be reachable from this package, and it is overwritten if
    // injection runs again.
    instance.instantMatchEventLogger = instantMatchEventLogger;
  }
}
