/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. create returns one shared instance
 * built lazily through InstanceHolder. get boxes the true that provide returns.
 */
package com.brinotec.brinotec.features.videoeditor.ui;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoProjectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VideoProjectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VideoProjectViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM creates INSTANCE when this nested class is first used, which gives thread-safe lazy
  // creation with no locking.
  private static final class InstanceHolder {
    static final VideoProjectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoProjectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
