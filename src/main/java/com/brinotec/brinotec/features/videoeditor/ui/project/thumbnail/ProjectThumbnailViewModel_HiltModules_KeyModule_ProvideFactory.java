/*
 * Exposes KeyModule's constant true as a Dagger Factory: get() and provide() both delegate to
 * KeyModule.provide(). create() returns one shared instance held in a nested class, which Java
 * builds on first access.
 */
package com.brinotec.brinotec.features.videoeditor.ui.project.thumbnail;

import dagger.internal.Factory;

public final class ProjectThumbnailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProjectThumbnailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProjectThumbnailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ProjectThumbnailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProjectThumbnailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
