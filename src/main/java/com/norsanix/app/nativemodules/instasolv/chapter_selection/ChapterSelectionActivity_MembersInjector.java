/*
 * Fills the chapter selection activity's askFlowLogger field from a provider. injectMembers takes
 * one instance from the provider per call and passes it to the static setter, which writes the
 * field directly.
 */
package com.norsanix.app.nativemodules.instasolv.chapter_selection;

import com.norsanix.app.nativemodules.instasolv.camera_and_crop.AskFlowEventLogger;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata({
    
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChapterSelectionActivity_MembersInjector implements MembersInjector<ChapterSelectionActivity> {
  private final Provider<AskFlowEventLogger> askFlowLoggerProvider;

  public ChapterSelectionActivity_MembersInjector(
      Provider<AskFlowEventLogger> askFlowLoggerProvider) {
    this.askFlowLoggerProvider = askFlowLoggerProvider;
  }

  public static MembersInjector<ChapterSelectionActivity> create(
      Provider<AskFlowEventLogger> askFlowLoggerProvider) {
    return new ChapterSelectionActivity_MembersInjector(askFlowLoggerProvider);
  }

  @Override
  public void injectMembers(ChapterSelectionActivity instance) {
    // get() is called on each injection, so whether two activities receive the same logger depends
    // on the provider.
    injectAskFlowLogger(instance, askFlowLoggerProvider.get());
  }

  @InjectedFieldSignature("com.norsanix.app.nativemodules.instasolv.chapter_selection.ChapterSelectionActivity.askFlowLogger")
  public static void injectAskFlowLogger(ChapterSelectionActivity instance,
      AskFlowEventLogger askFlowLogger) {
    // A direct field write needs askFlowLogger to be accessible from this class, so it cannot be
    // private.
    instance.askFlowLogger = askFlowLogger;
  }
}
