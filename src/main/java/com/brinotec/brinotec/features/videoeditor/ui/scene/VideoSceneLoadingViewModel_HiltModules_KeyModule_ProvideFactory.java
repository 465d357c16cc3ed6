/*
 * Supplies the key string from KeyModule through one shared, stateless factory instance held by
 * InstanceHolder; both get and the static provide lead to KeyModule.provide.
 */
package com.brinotec.brinotec.features.videoeditor.ui.scene;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoSceneLoadingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideoSceneLoadingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the provider method returns null; here it always returns a
    // literal.
    return Preconditions.checkNotNullFromProvides(VideoSceneLoadingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VideoSceneLoadingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoSceneLoadingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
