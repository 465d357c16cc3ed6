/*
 * Supplies a DelayedExecutorFactory by resolving a DelayedExecutorFactory.HandlerImpl from its
 * provider and passing it to ExecutorModule.INSTANCE.delayedExecutorFactory. The impl is resolved
 * lazily, once per get() call, and the result must pass a non-null check before it is returned.
 */
package com.brinotec.brinotec.di;

import com.brinotec.brinotec.framework.DelayedExecutorFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ExecutorModule_DelayedExecutorFactoryFactory implements Factory<DelayedExecutorFactory> {
  private final Provider<DelayedExecutorFactory.HandlerImpl> implProvider;

  public ExecutorModule_DelayedExecutorFactoryFactory(
      Provider<DelayedExecutorFactory.HandlerImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public DelayedExecutorFactory get() {
    return delayedExecutorFactory(implProvider.get());
  }

  /**
   * Overload for javax.inject callers; it wraps the provider, so both create methods build the
   * same kind of factory.
   */
  public static ExecutorModule_DelayedExecutorFactoryFactory create(
      javax.inject.Provider<DelayedExecutorFactory.HandlerImpl> implProvider) {
    return new ExecutorModule_DelayedExecutorFactoryFactory(Providers.asDaggerProvider(implProvider));
  }

  public static ExecutorModule_DelayedExecutorFactoryFactory create(
      Provider<DelayedExecutorFactory.HandlerImpl> implProvider) {
    return new ExecutorModule_DelayedExecutorFactoryFactory(implProvider);
  }

  public static DelayedExecutorFactory delayedExecutorFactory(DelayedExecutorFactory.HandlerImpl impl) {
    // A null from the module method raises an exception here instead of reaching the injection
    // site.
    return Preconditions.checkNotNullFromProvides(ExecutorModule.INSTANCE.delayedExecutorFactory(impl));
  }
}
