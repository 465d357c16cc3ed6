package cubi.casa.cubicapture

/**
 * One warning period of a scan, from startFrame to endFrame. endFrame stays null while the event
 * is open; Gson leaves a null endFrame out of feedback.json.
 */
class FeedbackEvent(
    val type: EventType,
    val startFrame: Int
) {
    var endFrame: Int? = null

    enum class EventType {
        EXCESS_MOTION,
        INSUFFICIENT_LIGHTING_OR_FEATURES,
        SIDEWAYS_WALK,
        FLOOR_SCANNING,
        CEILING_SCANNING,
        HORIZONTAL_SCANNING,
        WRONG_ORIENTATION,
        FAST_ROTATION,
        PROXIMITY_CLOSE,
        PROXIMITY_FAR
    }
}
