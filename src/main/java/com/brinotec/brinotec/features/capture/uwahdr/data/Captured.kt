/*
 * Capture state holding the brackets as a list; equality compares that list.
 */
package com.brinotec.brinotec.features.capture.uwahdr.data

data class Captured(val brackets: List<AzimuthBracket>) : MultiAnglePhotoCaptureState()
