package cubi.casa.cubicapture

/**
 * Result of ProximityDetection for one depth frame. SKIP means no change is decided.
 */
enum class ProximityState {
    NORMAL,
    TOO_CLOSE,
    SKIP
}
