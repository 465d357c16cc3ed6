package com.brinotec.brinotec.features.capture.camera.core

/**
 * Represents the desired aspect ratio of the camera preview and image capture.
 */
enum class AspectRatio { RATIO_4_3, RATIO_16_9 }
