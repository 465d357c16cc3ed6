/*
 * Produces CaptureLoggerImpl objects that combine a caller-chosen CaptureType with an EventLogger
 * and UserPreferences taken from providers. It does not implement Factory, because its get needs a
 * CaptureType argument that only the call site knows. CaptureLoggerImpl_Factory_Impl wraps it to
 * expose the CaptureLoggerImpl.Factory interface.
 */
package com.brinotec.brinotec.features.capture.common;

import com.brinotec.brinotec.core.framework.logging.EventLogger;
import com.brinotec.brinotec.features.capture.common.domain.CaptureType;
import com.brinotec.brinotec.framework.managers.UserPreferences;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CaptureLoggerImpl_Factory {
  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public CaptureLoggerImpl_Factory(Provider<EventLogger> eventLoggerProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public CaptureLoggerImpl get(CaptureType captureType) {
    // The capture type passes straight through, and both dependencies are fetched from their
    // providers on each call, so each call yields a new logger.
    return newInstance(captureType, eventLoggerProvider.get(), userPreferencesProvider.get());
  }

  public static CaptureLoggerImpl_Factory create(
      javax.inject.Provider<EventLogger> eventLoggerProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider) {
    return new CaptureLoggerImpl_Factory(Providers.asDaggerProvider(eventLoggerProvider), Providers.asDaggerProvider(userPreferencesProvider));
  }

  public static CaptureLoggerImpl_Factory create(Provider<EventLogger> eventLoggerProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new CaptureLoggerImpl_Factory(eventLoggerProvider, userPreferencesProvider);
  }

  public static CaptureLoggerImpl newInstance(CaptureType captureType, EventLogger eventLogger,
      UserPreferences userPreferences) {
    return new CaptureLoggerImpl(captureType, eventLogger, userPreferences);
  }
}
