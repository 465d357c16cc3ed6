/*
 * Exposes KeyModule.provide() as a Factory of Boolean. Both get() and the static provide()
 * delegate to the module method, which always returns true. create() returns one shared instance
 * kept in InstanceHolder.
 */
package com.brinotec.brinotec.features.videoeditor.ui.settings.details;

import dagger.internal.Factory;

public final class PropertyDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PropertyDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PropertyDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder postpones creating INSTANCE until create() first touches it, and class
   * initialization makes that happen exactly once.
   */
  private static final class InstanceHolder {
    static final PropertyDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PropertyDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
