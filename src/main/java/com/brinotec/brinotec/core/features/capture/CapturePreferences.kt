/*
 * Exposes one read-only flag that tells capture code whether noise reduction is enabled.
 */
package com.brinotec.brinotec.core.features.capture

interface CapturePreferences {

    val isNoiseReductionEnabled : Boolean
}
