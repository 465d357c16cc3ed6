/*
 * Supplies the MovementMonitor for injection, choosing by feature flag: the sensor-based monitor
 * when movement monitoring is enabled, otherwise the no-op object whose calls do nothing.
 */
package com.brinotec.brinotec.features.capture.sensor

import com.brinotec.brinotec.core.FeatureFlag
import com.brinotec.brinotec.core.FeatureFlagRepository
import dagger.Module
import dagger.Provides

@Module
object MovementMonitorModule {

  @Provides
  fun provideMovementMonitor(
    featureFlagRepository: FeatureFlagRepository,
    sensorMovementMonitor: SensorMovementMonitor,
  ): MovementMonitor = if (featureFlagRepository.isFeatureEnabled(FeatureFlag.PHOTO_CAPTURE_MOVEMENT_MONITORING)) {
    sensorMovementMonitor
  } else {
    NoOpMovementMonitor
  }
}
