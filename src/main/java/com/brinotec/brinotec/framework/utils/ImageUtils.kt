package com.brinotec.brinotec.framework.utils

object ImageUtils {

    @JvmStatic
    fun formatShutterSpeed(shutterSpeed: String): String {
        var newShutterSpeed = shutterSpeed
        // Recompute the value as a "1/x" fraction.
        val components = newShutterSpeed.split("/")

        //if it does not have two numeric values separated by a "/", don't bother with recalculating
        if (components.size == 2) {
            val component0 = components[0].toDouble()
            val component1 = components[1].toDouble()
            // Example: "10/2500" gives 2500 / 10 = 250, so "1/250". Fractions are truncated, and
            // non-numeric parts throw NumberFormatException.
            val shutterSpeedValue = (component1 / component0).toInt()

            newShutterSpeed = "1/$shutterSpeedValue"
        }

        return newShutterSpeed
    }
}
