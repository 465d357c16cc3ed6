/*
 * Supplies an ExecutorFactory from ExecutorModule.INSTANCE with no inputs, so one shared factory
 * object serves every request, while each get() still calls the module method.
 */
package com.brinotec.brinotec.di;

import com.brinotec.brinotec.framework.utils.ExecutorFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExecutorModule_ExecutorFactoryFactory implements Factory<ExecutorFactory> {
  @Override
  public ExecutorFactory get() {
    return executorFactory();
  }

  public static ExecutorModule_ExecutorFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExecutorFactory executorFactory() {
    return Preconditions.checkNotNullFromProvides(ExecutorModule.INSTANCE.executorFactory());
  }

  /**
   * The holder class delays creating the shared instance until create() first touches it, and JVM
   * class initialization runs that creation once.
   */
  private static final class InstanceHolder {
    static final ExecutorModule_ExecutorFactoryFactory INSTANCE = new ExecutorModule_ExecutorFactoryFactory();
  }
}
