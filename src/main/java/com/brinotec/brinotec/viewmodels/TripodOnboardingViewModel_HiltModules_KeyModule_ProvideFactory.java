/*
 * Supplies the TripodOnboardingViewModel marker entry. get() and provide() both return
 * KeyModule.provide(), which is always true. create() returns one shared stateless instance held
 * in a nested holder class that is initialized lazily.
 */
package com.brinotec.brinotec.viewmodels;

import dagger.internal.Factory;

public final class TripodOnboardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TripodOnboardingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TripodOnboardingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final TripodOnboardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TripodOnboardingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
