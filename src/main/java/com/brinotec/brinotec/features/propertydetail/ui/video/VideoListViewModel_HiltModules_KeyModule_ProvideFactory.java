/*
 * Supplies KeyModule's value as a Factory<Boolean>, where get boxes the boolean from
 * KeyModule.provide. create returns one shared instance, which the nested holder class builds on
 * first access under JVM class-initialization rules.
 */
package com.brinotec.brinotec.features.propertydetail.ui.video;

import dagger.internal.Factory;

public final class VideoListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VideoListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VideoListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final VideoListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
