/*
 * Dagger factory for the key module's boolean map entry. Both get and provide delegate to
 * KeyModule.provide, so every call yields true, and create hands out one shared instance.
 */
package com.brinotec.brinotec.features.gallery.video;

import dagger.internal.Factory;

public final class VideoPlaybackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result into the Boolean that the Factory interface requires.
    return provide();
  }

  public static VideoPlaybackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VideoPlaybackViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final VideoPlaybackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoPlaybackViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
