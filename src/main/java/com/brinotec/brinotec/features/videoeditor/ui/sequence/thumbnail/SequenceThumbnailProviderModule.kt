/*
 * Tells Dagger which implementation to supply for the sequence thumbnail provider interface.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.thumbnail

import dagger.Binds
import dagger.Module

@Module
interface SequenceThumbnailProviderModule {
    /**
     * Any request for SequenceThumbnailsProvider receives the SequenceThumbnailsProviderImpl
     * instance that Dagger provides.
     */
    @Binds
    fun bindSequenceThumbnailProvider(sequenceThumbnailProviderImpl: SequenceThumbnailsProviderImpl): SequenceThumbnailsProvider
}
