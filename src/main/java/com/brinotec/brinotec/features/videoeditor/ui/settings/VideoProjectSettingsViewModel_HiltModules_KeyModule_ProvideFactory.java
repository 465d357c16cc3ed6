/*
 * Exposes KeyModule's true flag to Dagger as a Factory<Boolean>. Both get and the static provide
 * hand off to KeyModule.provide.
 */
package com.brinotec.brinotec.features.videoeditor.ui.settings;

import dagger.internal.Factory;

public final class VideoProjectSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VideoProjectSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so it is a single instance held in a nested class, built on the
    // first create call and reused afterwards.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VideoProjectSettingsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final VideoProjectSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoProjectSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
