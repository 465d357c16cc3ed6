/*
 * Exposes KeyModule.provide as a Factory of Boolean, so get yields the boxed true that KeyModule
 * returns.
 */
package com.brinotec.brinotec.features.videoeditor.ui.settings.transition;

import dagger.internal.Factory;

public final class TransitionSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the one instance held by InstanceHolder. The JVM creates it lazily, the first time the
   * holder class is accessed.
   */
  public static TransitionSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TransitionSettingsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final TransitionSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransitionSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
