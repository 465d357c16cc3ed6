package com.brinotec.brinotec.database.repositories

import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.database.entities.DocumentEntity
import kotlinx.coroutines.flow.Flow

/**
 * An interface collecting operations accessing [DocumentEntity]
 */
interface DocumentRepository {
    /**
     * Returns the documents of the given tour in a Flow.
     */
    fun getDocuments(tourId: TourId): Flow<List<DocumentEntity>>

    /**
     * Inserts a [DocumentEntity].
     */
    suspend fun insertDocument(documentEntity: DocumentEntity): Long

    /**
     * Deletes a [DocumentEntity].
     */
    suspend fun deleteDocument(documentEntity: DocumentEntity)

    /**
     * Looks up one document by its id string. The return type is non-null, so callers never
     * receive null.
     */
    suspend fun getDocument(documentId: String): DocumentEntity
}
