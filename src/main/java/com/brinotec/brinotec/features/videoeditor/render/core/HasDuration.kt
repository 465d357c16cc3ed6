/*
 * Marks types that expose their playback length as a Duration.
 */
package com.brinotec.brinotec.features.videoeditor.render.core

import kotlin.time.Duration

interface HasDuration {
    val duration: Duration
}
