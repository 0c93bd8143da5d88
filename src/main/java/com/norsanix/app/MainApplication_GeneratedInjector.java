/*
 * Entry point, installed in SingletonComponent and tied to MainApplication, through which the
 * singleton component injects the application's fields.
 */
package com.norsanix.app;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = MainApplication.class
)
public interface MainApplication_GeneratedInjector {
  void injectMainApplication(MainApplication application);
}
