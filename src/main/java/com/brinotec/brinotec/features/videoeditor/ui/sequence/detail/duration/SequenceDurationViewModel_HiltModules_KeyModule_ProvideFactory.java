/*
 * Supplies KeyModule's boolean as a Dagger Factory of Boolean, and get boxes the value from the
 * static provide. create returns one shared instance held by InstanceHolder, which is created the
 * first time InstanceHolder is accessed.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.duration;

import dagger.internal.Factory;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SequenceDurationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SequenceDurationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SequenceDurationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SequenceDurationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SequenceDurationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
