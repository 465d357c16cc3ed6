/*
 * Payload-free singleton state, distinct from the other data objects by type.
 */
package com.brinotec.brinotec.features.capture.uwahdr.data

data object DisconnectedRotator : MultiAnglePhotoCaptureState()
