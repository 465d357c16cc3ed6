/*
 * Supplies the UnavailableSequencePreviewProvider object wherever a SequencePreviewProvider is
 * injected.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.preview

import dagger.Module
import dagger.Provides

@Module
internal object SequencePreviewProviderModule {

    @Provides
    fun provideSequencePreviewProvider(): SequencePreviewProvider {
        return UnavailableSequencePreviewProvider
    }
}
