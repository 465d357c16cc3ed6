package cubi.casa.cubicapture

/**
 * Warnings shown in the warning ViewFlipper. A higher priority replaces a lower one; the
 * ViewFlipper holds one child per type, in this order.
 */
enum class WarningType(val priority: Int) {
    TURN_DEVICE(6),
    ROTATE_DEVICE(5),
    TOO_CLOSE(4),
    FAST_MOVEMENT(3),
    TURN_LEFT(2),
    TURN_RIGHT(2),
    CEILING(1),
    FLOOR(1),
    HORIZONTAL(1)
}
