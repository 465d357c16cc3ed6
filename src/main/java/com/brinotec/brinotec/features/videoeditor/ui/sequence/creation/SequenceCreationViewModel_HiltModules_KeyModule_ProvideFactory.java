/*
 * Serves KeyModule's constant true as a boxed Boolean factory, with one shared instance reached
 * through a nested holder class.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.creation;

import dagger.internal.Factory;

public final class SequenceCreationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing the primitive true returns Boolean.TRUE on every call.
    return provide();
  }

  /**
   * INSTANCE is built when InstanceHolder is first initialized, which the JVM does once, so every
   * caller gets the same object.
   */
  public static SequenceCreationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SequenceCreationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SequenceCreationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SequenceCreationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
