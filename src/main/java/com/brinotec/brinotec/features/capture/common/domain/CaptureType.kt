/*
 * Enumerates the kinds of capture a capture flow can produce.
 */
package com.brinotec.brinotec.features.capture.common.domain

/**
 * Capture type
 */
enum class CaptureType {
    PANO,
    PHOTO,
    VIDEO,
    RICOH_THETA,
    FLOORPLAN,
}
