/*
 * Dagger Factory that yields an ExecutorServicePlus.Factory by calling
 * ExecutorModule.executorServicePlusFactory on the held module. That module method is unscoped and
 * creates a new object, so each get returns a fresh factory.
 */
package com.brinotec.brinotec.di;

import com.brinotec.brinotec.framework.utils.ExecutorServicePlus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExecutorModule_ExecutorServicePlusFactoryFactory implements Factory<ExecutorServicePlus.Factory> {
  private final ExecutorModule module;

  public ExecutorModule_ExecutorServicePlusFactoryFactory(ExecutorModule module) {
    this.module = module;
  }

  @Override
  public ExecutorServicePlus.Factory get() {
    return executorServicePlusFactory(module);
  }

  public static ExecutorModule_ExecutorServicePlusFactoryFactory create(ExecutorModule module) {
    return new ExecutorModule_ExecutorServicePlusFactoryFactory(module);
  }

  public static ExecutorServicePlus.Factory executorServicePlusFactory(ExecutorModule instance) {
    // A null return from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.executorServicePlusFactory());
  }
}
