/*
 * Produces a display name for a sequence type and its ordinal.
 */
package com.brinotec.brinotec.features.videoeditor.domain.sequence

import kotlin.reflect.KClass

fun interface SequenceNameProvider {
    fun nameSequence(
        sequenceType: KClass<out VideoProjectSequence>,
        ordinal: Int,
    ): String
}
