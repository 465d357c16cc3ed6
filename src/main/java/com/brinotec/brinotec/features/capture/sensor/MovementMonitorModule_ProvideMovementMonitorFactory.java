/*
 * Supplies the MovementMonitor binding. Each get pulls a FeatureFlagRepository and a
 * SensorMovementMonitor from the two stored providers and passes them to the module's
 * provideMovementMonitor, then returns the result after a null check. The factory is built through
 * either create overload, and one of them first adapts javax.inject providers. The static
 * provideMovementMonitor can also be called with instances already in hand.
 */
package com.brinotec.brinotec.features.capture.sensor;

import com.brinotec.brinotec.core.FeatureFlagRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MovementMonitorModule_ProvideMovementMonitorFactory implements Factory<MovementMonitor> {
  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  private final Provider<SensorMovementMonitor> sensorMovementMonitorProvider;

  public MovementMonitorModule_ProvideMovementMonitorFactory(
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<SensorMovementMonitor> sensorMovementMonitorProvider) {
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.sensorMovementMonitorProvider = sensorMovementMonitorProvider;
  }

  @Override
  public MovementMonitor get() {
    // Both providers are asked afresh on every call. Whether callers share one monitor therefore
    // depends on how those providers and the module method are scoped, not on this factory.
    return provideMovementMonitor(featureFlagRepositoryProvider.get(), sensorMovementMonitorProvider.get());
  }

  public static MovementMonitorModule_ProvideMovementMonitorFactory create(
      javax.inject.Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      javax.inject.Provider<SensorMovementMonitor> sensorMovementMonitorProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider so the constructor, which
    // accepts only dagger.internal.Provider, can store it.
    return new MovementMonitorModule_ProvideMovementMonitorFactory(Providers.asDaggerProvider(featureFlagRepositoryProvider), Providers.asDaggerProvider(sensorMovementMonitorProvider));
  }

  public static MovementMonitorModule_ProvideMovementMonitorFactory create(
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<SensorMovementMonitor> sensorMovementMonitorProvider) {
    return new MovementMonitorModule_ProvideMovementMonitorFactory(featureFlagRepositoryProvider, sensorMovementMonitorProvider);
  }

  public static MovementMonitor provideMovementMonitor(FeatureFlagRepository featureFlagRepository,
      SensorMovementMonitor sensorMovementMonitor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing monitor fails here rather than at its first use.
    return Preconditions.checkNotNullFromProvides(MovementMonitorModule.INSTANCE.provideMovementMonitor(featureFlagRepository, sensorMovementMonitor));
  }
}
