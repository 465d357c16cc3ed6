/*
 * Supplies KeyModule's constant true as a Boolean Factory; get boxes the value returned by the
 * static provide.
 */
package com.brinotec.brinotec.features.gallery.video;

import dagger.internal.Factory;

public final class VideoGalleryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VideoGalleryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one instance held by InstanceHolder, which is created when that nested class is
    // first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VideoGalleryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final VideoGalleryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoGalleryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
