/*
 * Only CENTER_TOP is tested in alignAfterRotation, and any other value pins the opposite edge.
 */
package com.brinotec.brinotec.features.capture.common.ui

enum class RotationGravity {
    CENTER_TOP,
    CENTER_BOTTOM
}
