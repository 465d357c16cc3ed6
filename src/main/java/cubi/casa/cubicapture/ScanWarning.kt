package cubi.casa.cubicapture

/**
 * A warning to show. layoutId is the index of its child in the warning ViewFlipper.
 */
data class ScanWarning(val type: WarningType) {
    val priority: Int
        get() = type.priority

    val layoutId: Int
        get() = type.ordinal
}
