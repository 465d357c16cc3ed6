/*
 * Supplies KeyModule's true flag to Dagger as a Factory<Boolean>, passing the call on to
 * KeyModule.provide.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.list;

import dagger.internal.Factory;

public final class SequenceListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SequenceListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so the holder class creates one shared instance on first use and
    // every create call returns it.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SequenceListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SequenceListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SequenceListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
