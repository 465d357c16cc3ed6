/*
 * Starts a capture for the chosen CaptureDestination through its single method.
 */
package com.brinotec.brinotec.core.features.capture

interface CaptureNavigator {
    fun capture(destination: CaptureDestination)
}
