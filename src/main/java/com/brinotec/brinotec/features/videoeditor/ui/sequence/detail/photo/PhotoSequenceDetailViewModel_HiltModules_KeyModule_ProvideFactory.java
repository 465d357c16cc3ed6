/*
 * Dagger factory for KeyModule's boolean binding: get and the static provide both return
 * KeyModule.provide(), which always yields true. create returns one shared instance, kept in a
 * nested holder class that the JVM initialises on first access.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.photo;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PhotoSequenceDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PhotoSequenceDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PhotoSequenceDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PhotoSequenceDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhotoSequenceDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
