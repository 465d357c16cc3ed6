/*
 * Supplies the true entry from KeyModule.provide to a Boolean map through Dagger's Factory
 * interface, and get boxes it. create returns one shared instance kept in a nested holder class,
 * which the JVM initializes only on the first create call.
 */
package com.brinotec.brinotec.features.capture.video.ui.validation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoValidationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VideoValidationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VideoValidationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final VideoValidationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoValidationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
