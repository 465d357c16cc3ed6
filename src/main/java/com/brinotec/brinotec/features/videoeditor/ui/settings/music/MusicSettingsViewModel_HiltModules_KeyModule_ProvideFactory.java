/*
 * Exposes KeyModule.provide() as a Factory of Boolean. Both get() and the static provide()
 * delegate to the module method, which always returns true. create() returns one shared instance.
 */
package com.brinotec.brinotec.features.videoeditor.ui.settings.music;

import dagger.internal.Factory;

public final class MusicSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MusicSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MusicSettingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder postpones creating INSTANCE until create() first touches it, and class
   * initialization makes that happen exactly once.
   */
  private static final class InstanceHolder {
    static final MusicSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MusicSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
