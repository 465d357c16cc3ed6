package com.brinotec.multiplatform.api.services.videomaker

// Removes the reverse and speed ramp effects from video sequences
internal fun VideoMakerSequence.handleEffects(): VideoMakerSequence {
    return if (type is VideoMakerSequenceType.Video) {
        copy(
            type = type.copy(
                effects = type.effects.filter {
                    // Timelapse and slow motion pass through, and the remaining effects keep their
                    // order.
                    it != VideoMakerVideoEffect.REVERSE && it != VideoMakerVideoEffect.SPEED_RAMP
                },
            )
        )
    } else {
        this
    }
}
