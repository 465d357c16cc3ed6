/*
 * Supplies KeyModule's class name string to Dagger. get() and provide() both delegate to
 * KeyModule.provide and pass the result through checkNotNullFromProvides, which throws if it is
 * null. create returns one shared factory held in a nested class, built when InstanceHolder is
 * first used.
 */
package com.brinotec.brinotec.features.videoeditor.ui.scene;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SceneDeletionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SceneDeletionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SceneDeletionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SceneDeletionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SceneDeletionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
