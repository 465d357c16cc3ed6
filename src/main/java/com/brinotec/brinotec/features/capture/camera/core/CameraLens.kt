/*
 * Lenses a caller can request: front, back or wide-angle.
 */
package com.brinotec.brinotec.features.capture.camera.core

enum class CameraLens { FRONT, BACK, WIDE_ANGLE }
