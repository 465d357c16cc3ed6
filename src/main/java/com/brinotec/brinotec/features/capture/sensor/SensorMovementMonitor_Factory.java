/*
 * Builds SensorMovementMonitor objects from a SensorRotationService and an EventLogger. get
 * fetches both from its providers and passes them, in that order, to newInstance, which calls the
 * constructor. create either wraps or stores the providers, and newInstance can be used on its own
 * when both dependencies already exist.
 */
package com.brinotec.brinotec.features.capture.sensor;

import com.brinotec.brinotec.core.framework.logging.EventLogger;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SensorMovementMonitor_Factory implements Factory<SensorMovementMonitor> {
  private final Provider<SensorRotationService> sensorRotationServiceProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public SensorMovementMonitor_Factory(Provider<SensorRotationService> sensorRotationServiceProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.sensorRotationServiceProvider = sensorRotationServiceProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public SensorMovementMonitor get() {
    // The argument order must match the SensorMovementMonitor constructor. Each call builds a new
    // monitor object, though the service and logger it receives may be shared if their providers
    // return the same instances.
    return newInstance(sensorRotationServiceProvider.get(), eventLoggerProvider.get());
  }

  public static SensorMovementMonitor_Factory create(
      javax.inject.Provider<SensorRotationService> sensorRotationServiceProvider,
      javax.inject.Provider<EventLogger> eventLoggerProvider) {
    return new SensorMovementMonitor_Factory(Providers.asDaggerProvider(sensorRotationServiceProvider), Providers.asDaggerProvider(eventLoggerProvider));
  }

  public static SensorMovementMonitor_Factory create(
      Provider<SensorRotationService> sensorRotationServiceProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new SensorMovementMonitor_Factory(sensorRotationServiceProvider, eventLoggerProvider);
  }

  public static SensorMovementMonitor newInstance(SensorRotationService sensorRotationService,
      EventLogger eventLogger) {
    return new SensorMovementMonitor(sensorRotationService, eventLogger);
  }
}
