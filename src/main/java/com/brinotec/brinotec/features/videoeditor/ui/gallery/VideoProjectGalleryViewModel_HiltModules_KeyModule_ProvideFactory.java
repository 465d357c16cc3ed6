/*
 * Supplies the KeyModule's true flag as a Boolean factory by calling the module's static provide
 * method.
 */
package com.brinotec.brinotec.features.videoeditor.ui.gallery;

import dagger.internal.Factory;

public final class VideoProjectGalleryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VideoProjectGalleryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VideoProjectGalleryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class builds the single instance on the first call to create, relying on class
   * initialisation for lazy, one-time construction.
   */
  private static final class InstanceHolder {
    static final VideoProjectGalleryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoProjectGalleryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
