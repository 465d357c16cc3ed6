/*
 * Exposes the Boolean returned by MediaPickerViewModel_HiltModules.KeyModule.provide() as a
 * stateless factory.
 */
package com.brinotec.brinotec.features.videoeditor.ui.picker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediaPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MediaPickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Dagger's checkNotNullFromProvides throws if the module returns null, so a null never reaches
    // the unboxing.
    return Preconditions.checkNotNullFromProvides(MediaPickerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class initialization creates INSTANCE once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final MediaPickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MediaPickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
