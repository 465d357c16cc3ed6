package cubi.casa.cubicapture

/**
 * One status message as written to scanLog.json and to the "logEntries" of arkitData.json.
 * timestamp is in milliseconds since the epoch.
 */
data class LogEntry(
    val code: Int,
    val message: String,
    val level: LogLevel,
    val timestamp: Long
)
