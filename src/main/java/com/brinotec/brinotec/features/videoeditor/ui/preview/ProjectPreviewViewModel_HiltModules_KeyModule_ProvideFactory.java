/*
 * Supplies the KeyModule's true value for ProjectPreviewViewModel through one shared, stateless
 * factory instance.
 */
package com.brinotec.brinotec.features.videoeditor.ui.preview;

import dagger.internal.Factory;

public final class ProjectPreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProjectPreviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class delays creating the single instance until create() first runs; one instance
    // serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProjectPreviewViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ProjectPreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProjectPreviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
