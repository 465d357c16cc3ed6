/*
 * Contract for a stream of thumbnail sets keyed by sequence.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.thumbnail

import kotlinx.coroutines.flow.Flow

interface SequenceThumbnailsProvider {
    fun provideSequenceThumbnails(): Flow<SequenceThumbnails>
}
