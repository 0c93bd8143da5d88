/*
 * Entry point in the fragment component through which Hilt injects the members of an
 * InstantMatchListFragment.
 */
package com.norsanix.app.nativemodules.instasolv.instantMatch;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InstantMatchListFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface InstantMatchListFragment_GeneratedInjector {
  void injectInstantMatchListFragment(InstantMatchListFragment instantMatchListFragment);
}
