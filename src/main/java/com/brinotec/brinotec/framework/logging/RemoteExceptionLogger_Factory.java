package com.brinotec.brinotec.framework.logging;

import dagger.internal.Factory;

/**
 * Dagger Factory for RemoteExceptionLogger, which has no dependencies; one lazily created shared
 * factory returns a new logger on each get().
 */
public final class RemoteExceptionLogger_Factory implements Factory<RemoteExceptionLogger> {
  @Override
  public RemoteExceptionLogger get() {
    return newInstance();
  }

  public static RemoteExceptionLogger_Factory create() {
    // The same factory object is returned on every call.
    return InstanceHolder.INSTANCE;
  }

  public static RemoteExceptionLogger newInstance() {
    return new RemoteExceptionLogger();
  }

  private static final class InstanceHolder {
    private static final RemoteExceptionLogger_Factory INSTANCE = new RemoteExceptionLogger_Factory();
  }
}
