/*
 * Dagger binding that serves SequenceOverlayFileProviderImpl wherever SequenceOverlayFileProvider
 * is injected.
 */
package com.brinotec.brinotec.features.videoeditor.data.sequence

import dagger.Binds
import dagger.Module

@Module
interface SequenceOverlayFileProviderModule {
    @Binds
    fun bindSequenceOverlayFileProvider(impl: SequenceOverlayFileProviderImpl)
        : SequenceOverlayFileProvider
}
