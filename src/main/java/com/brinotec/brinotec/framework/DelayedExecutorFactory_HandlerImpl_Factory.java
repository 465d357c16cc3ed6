/*
 * Provides DelayedExecutorFactory.HandlerImpl instances. Having no dependencies, create returns
 * one shared factory, built on first access through InstanceHolder, while get still builds a new
 * HandlerImpl on every call.
 */
package com.brinotec.brinotec.framework;

import dagger.internal.Factory;

public final class DelayedExecutorFactory_HandlerImpl_Factory implements Factory<DelayedExecutorFactory.HandlerImpl> {
  @Override
  public DelayedExecutorFactory.HandlerImpl get() {
    return newInstance();
  }

  public static DelayedExecutorFactory_HandlerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DelayedExecutorFactory.HandlerImpl newInstance() {
    return new DelayedExecutorFactory.HandlerImpl();
  }

  private static final class InstanceHolder {
    static final DelayedExecutorFactory_HandlerImpl_Factory INSTANCE = new DelayedExecutorFactory_HandlerImpl_Factory();
  }
}
