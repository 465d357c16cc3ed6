/*
 * Dagger module that binds DatabaseDocumentRepository wherever a DocumentRepository is injected.
 */
package com.brinotec.brinotec.database.repositories

import dagger.Binds
import dagger.Module

@Module
interface DocumentRepositoryModule {

    @Binds
    fun bindVideoProjectSummaryRepository(implementation: DatabaseDocumentRepository): DocumentRepository
}
