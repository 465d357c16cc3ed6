/*
 * Supplies the boolean from KeyModule.provide as a Dagger Factory of Boolean. create returns one
 * shared instance held in InstanceHolder. get boxes the value that provide returns, which is
 * always true.
 */
package com.brinotec.brinotec.features.videoeditor.ui;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoEditorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VideoEditorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VideoEditorViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this nested class on first access, so INSTANCE is created lazily with no
  // locking in create.
  private static final class InstanceHolder {
    static final VideoEditorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoEditorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
