/*
 * Holds one timeline segment: a label, its frame range and its type.
 */
package cubi.casa.cubicapture

data class ScanEvent(
    val name: CharSequence,
    val startFrame: Int,
    val endFrame: Int,
    val eventType: EventType
)
