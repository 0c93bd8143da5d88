/*
 * Hilt entry point installed in ActivityComponent, through which the component injects a
 * SubjectListingActivity's dependencies.
 */
package com.norsanix.app.nativemodules.instasolv.subject_listing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SubjectListingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SubjectListingActivity_GeneratedInjector {
  void injectSubjectListingActivity(SubjectListingActivity subjectListingActivity);
}
