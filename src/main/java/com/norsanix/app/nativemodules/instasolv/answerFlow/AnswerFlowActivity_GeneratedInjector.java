/*
 * Declares the method the activity component implements to fill AnswerFlowActivity's @Inject
 * fields; Hilt_AnswerFlowActivity.inject casts its component to this interface to call it.
 */
package com.norsanix.app.nativemodules.instasolv.answerFlow;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Injection entry point of AnswerFlowActivity; ActivityC implements it. */
@OriginatingElement(
    topLevelClass = AnswerFlowActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AnswerFlowActivity_GeneratedInjector {
  void injectAnswerFlowActivity(AnswerFlowActivity answerFlowActivity);
}
