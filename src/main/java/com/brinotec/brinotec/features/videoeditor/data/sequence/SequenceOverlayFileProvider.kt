package com.brinotec.brinotec.features.videoeditor.data.sequence

import com.brinotec.brinotec.features.videoeditor.ui.sequence.thumbnail.SequenceThumbnails

import kotlinx.coroutines.flow.Flow

interface SequenceOverlayFileProvider {

    /**
     * Emits the overlay files of the current project's sequences.
     */
    fun provideOverlays(): Flow<SequenceThumbnails>

}
