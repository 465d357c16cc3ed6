package com.brinotec.brinotec.features.videoeditor.data.sequence

import com.brinotec.brinotec.features.videoeditor.ui.sequence.thumbnail.SequenceThumbnails

import kotlinx.coroutines.flow.Flow

interface SequenceOverlayFileProvider {

    /**
     * Items are nullable, so collectors must handle a null SequenceThumbnails.
     */
    fun provideOverlays(): Flow<SequenceThumbnails?>

}
