/*
 * Keeps the latest average rotation speed while a collection job runs, and logs it when monitoring
 * stops. The call to startMonitoring suspends until its child job ends, either because the flow
 * completes or because a later start or stop cancels it.
 */
package com.brinotec.brinotec.features.capture.sensor

import com.brinotec.brinotec.core.framework.logging.EventLogger
import java.util.UUID
import javax.inject.Inject
import kotlin.math.log10
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Monitors device movement using the average rotation speed from [SensorRotationService],
 * and logs that speed when monitoring stops.
 */
class SensorMovementMonitor @Inject constructor(
  private val sensorRotationService: SensorRotationService,
  private val eventLogger: EventLogger,
) : MovementMonitor {

  /**
   * Created once per instance on first log, so every event from this monitor carries the same id.
   */
  private val sessionUuid: String by lazy { UUID.randomUUID().toString() }
  private var job: Job? = null
  private var currentAverageSpeed: Double? = null

  override suspend fun startMonitoring() = coroutineScope {
    cancelExistingJob()
    job = launch {
      sensorRotationService.getAverageRotationSpeed().collect { averageSpeed ->
        currentAverageSpeed = averageSpeed
      }
    }
  }

  override fun stopMonitoring() {
    cancelExistingJob()
    // Nothing is logged if no speed arrived since the last stop.
    currentAverageSpeed?.let(::logAverageSpeed)
    currentAverageSpeed = null
  }

  private fun cancelExistingJob() {
    job?.cancel()
    job = null
  }

  private fun logAverageSpeed(averageSpeed: Double) {
    eventLogger.logEvent(
      "Capture - Movement monitoring - auto",
      mapOf(
        "average_speed" to averageSpeed.toString(),
        "average_speed_unit" to "rad/s",
        "average_speed_log10" to log10(averageSpeed).toString(),
        "capture_session_uuid" to sessionUuid,
      ),
    )
  }
}
