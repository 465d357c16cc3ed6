/*
 * Supplies KeyModule's Boolean map value by delegating to KeyModule.provide(), through one shared
 * factory instance.
 */
package com.brinotec.brinotec.viewmodels;

import dagger.internal.Factory;

public final class AddTourViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddTourViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddTourViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class that defers building the shared instance until create() first runs. JVM class
   * initialization makes this thread-safe.
   */
  private static final class InstanceHolder {
    static final AddTourViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddTourViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
