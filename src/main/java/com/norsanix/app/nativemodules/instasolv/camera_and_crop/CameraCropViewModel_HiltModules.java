package com.norsanix.app.nativemodules.instasolv.camera_and_crop;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Hilt modules of the @HiltViewModel CameraCropViewModel: its key and its binding for HiltViewModelFactory.
 */
@OriginatingElement(
    topLevelClass = CameraCropViewModel.class
)
public final class CameraCropViewModel_HiltModules {
  private CameraCropViewModel_HiltModules() {
  }

  /**
   * In ViewModelC: puts CameraCropViewModel in the map that HiltViewModelFactory creates view models from.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norsanix.app.nativemodules.instasolv.camera_and_crop.CameraCropViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CameraCropViewModel vm);
  }

  /**
   * In ActivityRetainedC: adds the class name to the key set, so HiltViewModelFactory creates
   * CameraCropViewModel itself instead of handing it to the default factory.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.norsanix.app.nativemodules.instasolv.camera_and_crop.CameraCropViewModel";
    }
  }
}
