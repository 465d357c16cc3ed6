/*
 * Forwards the device's thermal status changes to an optional StatusUpdate as the matching
 * StatusCode value. Constructing a ThermalState registers the listener with PowerManager at once,
 * so destroy must be called later to unregister it; when statusUpdate is null, the listener still
 * runs but sends nothing.
 */
package cubi.casa.cubicapture

import android.content.Context
import android.os.PowerManager
import cubi.casa.cubicapture.StatusCode.*

class ThermalState(appContext: Context, private val statusUpdate: StatusUpdate? = null) {
    private var powerManager: PowerManager

    // The when has no else branch, so a status value outside these seven constants sends no
    // update.
    private val thermalStatusListener = PowerManager.OnThermalStatusChangedListener {
        when (it) {
            PowerManager.THERMAL_STATUS_NONE -> statusUpdate?.sendStatusUpdate(THERMAL_NOMINAL)
            PowerManager.THERMAL_STATUS_LIGHT -> statusUpdate?.sendStatusUpdate(THERMAL_LIGHT)
            PowerManager.THERMAL_STATUS_MODERATE -> statusUpdate?.sendStatusUpdate(THERMAL_MODERATE)
            PowerManager.THERMAL_STATUS_SEVERE -> statusUpdate?.sendStatusUpdate(THERMAL_SEVERE)
            PowerManager.THERMAL_STATUS_CRITICAL -> statusUpdate?.sendStatusUpdate(THERMAL_CRITICAL)
            PowerManager.THERMAL_STATUS_EMERGENCY -> statusUpdate?.sendStatusUpdate(
                THERMAL_EMERGENCY
            )
            PowerManager.THERMAL_STATUS_SHUTDOWN -> statusUpdate?.sendStatusUpdate(THERMAL_SHUTDOWN)
        }
    }

    init {
        powerManager = appContext.getSystemService(Context.POWER_SERVICE) as PowerManager
        powerManager.addThermalStatusListener(thermalStatusListener)
    }

    // Passes the same listener instance that init registered, so no status codes are sent after
    // this returns.
    fun destroy() {
        powerManager.removeThermalStatusListener(thermalStatusListener)
    }
}
