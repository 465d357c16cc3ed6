/*
 * Builds a video template as a flow of items: one intro, one capture item for each room name, then
 * one outro, in that order. Every property is a getter, so each call to generateTemplate asks the
 * room and sequence name providers again instead of reusing a stored list.
 */
package com.brinotec.brinotec.features.videoeditor.domain.template

import com.brinotec.brinotec.features.videoeditor.domain.sequence.IntroSequence
import com.brinotec.brinotec.features.videoeditor.domain.sequence.OutroSequence
import com.brinotec.brinotec.features.videoeditor.domain.sequence.SequenceNameProvider
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequence
import com.brinotec.brinotec.features.videoeditor.ui.sequence.creation.SequenceCreationOption

import javax.inject.Inject

import kotlinx.coroutines.flow.asFlow

class DefaultTemplateGenerator @Inject constructor(
    private val roomNamesProvider: RoomNamesProvider,
    private val sequenceNameProvider: SequenceNameProvider
) : TemplateGenerator {

    private val intro get() = TemplateItem(sequenceName<IntroSequence>(), SequenceCreationOption.INTRO)
    private val rooms get() = roomNamesProvider.provideRoomNames().map { TemplateItem(it, SequenceCreationOption.CAPTURE) }
    private val outro get() = TemplateItem(sequenceName<OutroSequence>(), SequenceCreationOption.OUTRO)
    private val template get() = (listOf(intro) + rooms + listOf(outro))

    override fun generateTemplate() = template.asFlow()

    /**
     * Names the sequence of type T by passing its class and index 0 to the name provider.
     */
    private inline fun <reified T : VideoProjectSequence> sequenceName() = sequenceNameProvider.nameSequence(T::class, 0)
}
