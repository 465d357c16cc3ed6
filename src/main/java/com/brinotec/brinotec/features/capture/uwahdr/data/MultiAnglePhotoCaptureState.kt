/*
 * Sealed base for capture states, so `when` over its subclasses can be exhaustive.
 */
package com.brinotec.brinotec.features.capture.uwahdr.data

sealed class MultiAnglePhotoCaptureState
