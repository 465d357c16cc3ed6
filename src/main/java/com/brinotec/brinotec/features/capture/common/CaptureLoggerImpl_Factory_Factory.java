/*
 * Produces CaptureLoggerImpl.Factory objects for Dagger, each wrapping the LogEventManager taken
 * from the held provider when get() runs.
 */
package com.brinotec.brinotec.features.capture.common;

import com.brinotec.brinotec.framework.managers.LogEventManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The product is the nested Factory class, not a CaptureLoggerImpl itself.
 */
public final class CaptureLoggerImpl_Factory_Factory implements Factory<CaptureLoggerImpl.Factory> {
  private final Provider<LogEventManager> logEventManagerProvider;

  public CaptureLoggerImpl_Factory_Factory(Provider<LogEventManager> logEventManagerProvider) {
    this.logEventManagerProvider = logEventManagerProvider;
  }

  @Override
  public CaptureLoggerImpl.Factory get() {
    // The provider is read on every call, so each result is a new Factory around whatever
    // LogEventManager the provider supplies.
    return newInstance(logEventManagerProvider.get());
  }

  public static CaptureLoggerImpl_Factory_Factory create(
      Provider<LogEventManager> logEventManagerProvider) {
    return new CaptureLoggerImpl_Factory_Factory(logEventManagerProvider);
  }

  public static CaptureLoggerImpl.Factory newInstance(LogEventManager logEventManager) {
    return new CaptureLoggerImpl.Factory(logEventManager);
  }
}
