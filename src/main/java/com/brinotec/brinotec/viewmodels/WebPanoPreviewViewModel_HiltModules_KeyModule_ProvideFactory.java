/*
 * Supplies the KeyModule marker to Dagger by delegating to KeyModule.provide, which returns true.
 * create returns one shared instance that the nested holder class builds on first use.
 */
package com.brinotec.brinotec.viewmodels;

import dagger.internal.Factory;

public final class WebPanoPreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WebPanoPreviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WebPanoPreviewViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final WebPanoPreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebPanoPreviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
