package cubi.casa.cubicapture

/**
 * Sent by WarningUtils to its listener. ERROR_SHUTDOWN asks the scan to be stopped and discarded.
 */
enum class WarningStatus {
    ERROR_SHUTDOWN
}
