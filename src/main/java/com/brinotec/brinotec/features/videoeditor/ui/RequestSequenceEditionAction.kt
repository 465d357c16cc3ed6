/*
 * Adapts the editor's sequence-edition request to a function taking a sequence id, forwarding each
 * id unchanged.
 */
package com.brinotec.brinotec.features.videoeditor.ui

import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequenceId

private class RequestSequenceEditionAction(
    private val receiver: FragmentVideoEditor
) : (VideoProjectSequenceId) -> Unit {
    override fun invoke(sequenceId: VideoProjectSequenceId) {
        receiver.requestSequenceEdition(sequenceId)
    }
}
