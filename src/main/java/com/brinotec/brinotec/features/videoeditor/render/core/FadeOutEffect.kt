/*
 * Describes an audio effect that fades sound out over a given duration.
 */
package com.brinotec.brinotec.features.videoeditor.render.core

import kotlin.time.Duration

data class FadeOutEffect(val duration: Duration) : AudioEffect()
