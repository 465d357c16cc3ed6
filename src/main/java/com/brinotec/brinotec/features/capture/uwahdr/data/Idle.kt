/*
 * Defines Idle as a memberless singleton MultiAnglePhotoCaptureState, so every reference shares
 * one instance.
 */
package com.brinotec.brinotec.features.capture.uwahdr.data

object Idle : MultiAnglePhotoCaptureState()
