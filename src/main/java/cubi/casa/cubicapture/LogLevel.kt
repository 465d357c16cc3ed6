package cubi.casa.cubicapture

/**
 * Severity of a status message. It is written to scanLog.json with each entry.
 */
enum class LogLevel {
    INFO,
    WARNING,
    ERROR
}
