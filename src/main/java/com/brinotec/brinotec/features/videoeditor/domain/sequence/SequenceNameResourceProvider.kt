/*
 * Picks a string resource as the default name of a new sequence by its class. It also wraps that
 * choice as a SequenceNameProvider that turns the resource into text through a context.
 */
package com.brinotec.brinotec.features.videoeditor.domain.sequence

import android.content.Context

import com.brinotec.brinotec.core.R
import com.brinotec.brinotec.core.framework.TextResource

import kotlin.reflect.KClass

class SequenceNameResourceProvider {
    /**
     * Only the generic fallback, used for types such as TemplateSequence, is formatted with the
     * ordinal; the four content kinds ignore it.
     */
    fun nameSequence(
        sequenceType: KClass<out VideoProjectSequence>,
        ordinal: Int,
    ): TextResource = when (sequenceType) {
        IntroSequence::class -> TextResource.fromStringId(
            id = R.string.video_editor_new_sequence_intro,
        )

        OutroSequence::class -> TextResource.fromStringId(
            id = R.string.video_editor_new_sequence_outro,
        )

        PropertyDetailsSequence::class -> TextResource.fromStringId(
            id = R.string.video_editor_property_details,
        )

        TextSequence::class -> TextResource.fromStringId(
            id = R.string.video_editor_custom_text,
        )

        else -> TextResource.fromStringId(
            id = R.string.video_editor_sequence_default_name,
            ordinal,
        )
    }

    /**
     * The returned provider captures the context and resolves the text again on every call.
     */
    fun toSequenceNameProvider(
        context: Context,
    ) = SequenceNameProvider { sequenceType, ordinal ->
        nameSequence(sequenceType, ordinal)(context).toString()
    }
}
