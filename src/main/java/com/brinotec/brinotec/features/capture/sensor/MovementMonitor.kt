package com.brinotec.brinotec.features.capture.sensor

/**
 * Monitors device movement.
 */
interface MovementMonitor {

    /**
     * Monitors device movement until [stopMonitoring] is called.
     * If already running, the previous monitoring is cancelled and restarted.
     */
    suspend fun startMonitoring()

    /**
     * If currently running, stops monitoring and logs stats for the monitoring session.
     * If not currently running, does nothing.
     */
    fun stopMonitoring()
}
