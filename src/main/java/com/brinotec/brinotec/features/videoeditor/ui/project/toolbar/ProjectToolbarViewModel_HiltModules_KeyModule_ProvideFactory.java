/*
 * Exposes KeyModule's constant true as a Dagger Factory: get() and provide() both delegate to
 * KeyModule.provide(). create() returns one shared instance held in a nested class, which Java
 * builds on first access.
 */
package com.brinotec.brinotec.features.videoeditor.ui.project.toolbar;

import dagger.internal.Factory;

public final class ProjectToolbarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProjectToolbarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProjectToolbarViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ProjectToolbarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProjectToolbarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
