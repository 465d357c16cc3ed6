package cubi.casa.cubicapture

/**
 * State of FastMovementDetection. FAILURE means no gyroscope, so no detection is done.
 */
enum class FastMovementState {
    NORMAL,
    FAST_TURNING,
    FAILURE
}
