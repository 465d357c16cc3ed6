/*
 * A transition's length and effect, with FADE used when no effect is given.
 */
package com.brinotec.brinotec.features.videoeditor.render.core

import kotlin.time.Duration

data class Transition(
    val duration: Duration,
    val effect: TransitionEffect = TransitionEffect.FADE,
)
