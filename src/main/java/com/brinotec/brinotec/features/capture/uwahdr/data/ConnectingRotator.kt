/*
 * Another payload-free singleton state; any two references compare equal.
 */
package com.brinotec.brinotec.features.capture.uwahdr.data

data object ConnectingRotator : MultiAnglePhotoCaptureState()
