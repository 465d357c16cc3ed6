/*
 * Dagger Factory for RemoteEventLogger, which wraps a LogEventManager. get() pulls the manager
 * from its provider and builds a new logger. create() and newInstance() give the provider-based
 * path and the direct path.
 */
package com.brinotec.brinotec.framework.logging;

import com.brinotec.brinotec.framework.managers.LogEventManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteEventLogger_Factory implements Factory<RemoteEventLogger> {
  private final Provider<LogEventManager> logEventManagerProvider;

  public RemoteEventLogger_Factory(Provider<LogEventManager> logEventManagerProvider) {
    this.logEventManagerProvider = logEventManagerProvider;
  }

  @Override
  public RemoteEventLogger get() {
    // Whether loggers share a manager depends on how the injected provider is scoped.
    return newInstance(logEventManagerProvider.get());
  }

  public static RemoteEventLogger_Factory create(
      Provider<LogEventManager> logEventManagerProvider) {
    return new RemoteEventLogger_Factory(logEventManagerProvider);
  }

  public static RemoteEventLogger newInstance(LogEventManager logEventManager) {
    return new RemoteEventLogger(logEventManager);
  }
}
