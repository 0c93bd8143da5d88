/*
 * Hilt entry point installed in the activity component; the component implements it so the chapter
 * selection activity's fields can be filled in.
 */
package com.norsanix.app.nativemodules.instasolv.chapter_selection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChapterSelectionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChapterSelectionActivity_GeneratedInjector {
  /**
   * Called from Hilt_ChapterSelectionActivity.inject, which first casts the generated component to
   * this interface.
   */
  void injectChapterSelectionActivity(ChapterSelectionActivity chapterSelectionActivity);
}
