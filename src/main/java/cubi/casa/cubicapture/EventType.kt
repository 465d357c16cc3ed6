package cubi.casa.cubicapture

/**
 * Kind of a ScanEvent on the playback timeline: a warning, or a space label given by speech.
 */
enum class EventType {
    WARNING,
    SPACE_LABEL
}
