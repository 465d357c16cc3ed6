/*
 * Holds an immutable sequence that only this module can construct. Its defaults give an untitled,
 * unmuted sequence of zero duration with no trim, stamped with the time it was created.
 */
package com.brinotec.multiplatform.api.services.videomaker

import com.brinotec.multiplatform.core.time.Timestamp
import kotlin.time.Duration

/**
 * ConsistentCopyVisibility makes copy() internal like the constructor, so code outside the module
 * can't create instances through copy either.
 */
@ConsistentCopyVisibility
data class VideoMakerSequence internal constructor(
    internal val sequenceId: String,
    internal val type: VideoMakerSequenceType,
    internal val title: String = "Untitled",
    internal val clientCreatedAt: Timestamp = Timestamp.now(),
    internal val description: String? = null,
    internal val duration: Duration = Duration.ZERO,
    internal val isMuted: Boolean = false,
    internal val trimFrom: Duration = Duration.ZERO,
    internal val trimTo: Duration = Duration.ZERO,
) {
    /**
     * Passes this sequence to a new VideoMakerSequenceBuilder.
     */
    internal fun buildUpon() = VideoMakerSequenceBuilder(sequence = this)
}
