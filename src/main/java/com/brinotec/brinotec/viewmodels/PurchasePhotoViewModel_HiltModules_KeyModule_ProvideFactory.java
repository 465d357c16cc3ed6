/*
 * Supplies the KeyModule marker entry. Both get() and provide() return KeyModule.provide(), which
 * is always true. create() returns one shared instance held in a nested holder class that is
 * initialized on first access.
 */
package com.brinotec.brinotec.viewmodels;

import dagger.internal.Factory;

public final class PurchasePhotoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PurchasePhotoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Because the factory has no state, a single instance can serve every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PurchasePhotoViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PurchasePhotoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PurchasePhotoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
