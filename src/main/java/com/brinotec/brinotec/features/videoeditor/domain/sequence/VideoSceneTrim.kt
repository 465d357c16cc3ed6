/*
 * Holds a trim window as start and end times and derives its length.
 */
package com.brinotec.brinotec.features.videoeditor.domain.sequence

import kotlin.time.Duration

data class VideoSceneTrim(val start: Duration, val end: Duration) {
    /**
     * Computed on each read as end minus start, e.g. 2s to 5s gives 3s.
     */
    val duration: Duration
        get() = end - start
}
