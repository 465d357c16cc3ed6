package com.brinotec.brinotec.features.capture.sensor

/** No-op [MovementMonitor], intended to be used when feature flag is disabled. */
object NoOpMovementMonitor : MovementMonitor {
  /**
   * Returns at once, whereas the sensor monitor stays suspended until stopped.
   */
  override suspend fun startMonitoring() = Unit
  override fun stopMonitoring() = Unit
}
