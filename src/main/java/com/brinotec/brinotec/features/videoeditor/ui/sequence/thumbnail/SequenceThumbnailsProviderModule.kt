/*
 * Dagger module that binds the thumbnails provider interface to its injected implementation.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.thumbnail

import dagger.Binds
import dagger.Module

@Module
interface SequenceThumbnailsProviderModule {
    @Binds
    fun bindSequenceThumbnailsProvider(
        sequenceThumbnailsProviderImpl: SequenceThumbnailsProviderImpl
    ): SequenceThumbnailsProvider
}
