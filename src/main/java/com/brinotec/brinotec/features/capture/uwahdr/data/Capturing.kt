package com.brinotec.brinotec.features.capture.uwahdr.data

/**
 * State Flow Util Classes
 */
data object Capturing : MultiAnglePhotoCaptureState()
