/*
 * Audio effect that carries only the length of a fade-in.
 */
package com.brinotec.brinotec.features.videoeditor.render.core

import kotlin.time.Duration

data class FadeInEffect(
    val duration: Duration,
) : AudioEffect()
