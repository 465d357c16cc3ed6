/*
 * Binds VideoProjectSummaryRepository to DatabaseVideoProjectSummaryRepository in Dagger's object
 * graph.
 */
package com.brinotec.brinotec.database.repositories

import com.brinotec.brinotec.core.features.videoeditor.VideoProjectSummaryRepository
import dagger.Binds
import dagger.Module

@Module
internal interface VideoProjectSummaryRepositoryModule {
    /**
     * Declaration only: Dagger generates the binding, and the parameter type must itself be
     * injectable.
     */
    @Binds
    fun bindVideoProjectSummaryRepository(impl: DatabaseVideoProjectSummaryRepository): VideoProjectSummaryRepository
}
