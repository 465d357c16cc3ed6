/*
 * Supplies the constant true from KeyModule as a Boolean; create always returns one shared
 * instance held in a lazily loaded nested holder class.
 */
package com.brinotec.brinotec.features.gallery.document;

import dagger.internal.Factory;

public final class DocumentGalleryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DocumentGalleryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DocumentGalleryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded only when create first runs, so the instance is built on demand and only once.
   */
  private static final class InstanceHolder {
    static final DocumentGalleryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DocumentGalleryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
