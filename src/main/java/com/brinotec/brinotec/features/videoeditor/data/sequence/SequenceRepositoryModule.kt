/*
 * Dagger binding that supplies InMemorySequenceRepository.Factory wherever
 * SequenceRepository.Factory is injected.
 */
package com.brinotec.brinotec.features.videoeditor.data.sequence

import dagger.Binds
import dagger.Module

@Module
interface SequenceRepositoryModule {
    @Binds
    fun bindSequenceRepositoryFactory(impl: InMemorySequenceRepository.Factory)
        : SequenceRepository.Factory
}
