/*
 * Exposes the value from ThemeSettingsViewModel_HiltModules.KeyModule.provide() as a Dagger
 * Boolean factory, where get() delegates to the static provide() and create() returns one shared
 * instance.
 */
package com.brinotec.brinotec.features.videoeditor.ui.settings.theme;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThemeSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ThemeSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised on first use, so the JVM creates the instance lazily and
    // only once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // The module's result is null-checked before being unboxed to boolean.
    return Preconditions.checkNotNullFromProvides(ThemeSettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ThemeSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ThemeSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
