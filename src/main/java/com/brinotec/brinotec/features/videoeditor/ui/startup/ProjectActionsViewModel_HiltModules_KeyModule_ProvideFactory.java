/*
 * Exposes KeyModule.provide as a Factory of Boolean, so get yields the boxed true that KeyModule
 * returns.
 */
package com.brinotec.brinotec.features.videoeditor.ui.startup;

import dagger.internal.Factory;

public final class ProjectActionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the one instance held by InstanceHolder, which the JVM creates lazily on first access
   * to that holder class.
   */
  public static ProjectActionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProjectActionsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ProjectActionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProjectActionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
