/*
 * Dagger factory for the KeyModule boolean. It has no dependencies, so create always returns one
 * shared instance, and get delegates to KeyModule.provide, which yields true.
 */
package com.brinotec.brinotec.features.documentscanner.ui;

import dagger.internal.Factory;

public final class DocumentScannerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DocumentScannerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DocumentScannerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building the instance until create first runs, relying on class
   * initialization happening only once.
   */
  private static final class InstanceHolder {
    static final DocumentScannerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DocumentScannerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
