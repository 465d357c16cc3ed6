/*
 * Passes document queries and writes straight through to DocumentDao, converting the TourId to its
 * string form for the per-tour query.
 */
package com.brinotec.brinotec.database.repositories

import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.database.dao.DocumentDao
import com.brinotec.brinotec.database.entities.DocumentEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * An implementation of [DocumentRepository] leveraging the Room database.
 */
class DatabaseDocumentRepository @Inject constructor(private val documentDao: DocumentDao) : DocumentRepository {
    override fun getDocuments(
        tourId: TourId
    ): Flow<List<DocumentEntity>> =
        documentDao.getDocumentsForTour(tourId.toString())

    override suspend fun insertDocument(documentEntity: DocumentEntity): Long =
        documentDao.insertDocument(documentEntity)

    override suspend fun deleteDocument(documentEntity: DocumentEntity) =
        documentDao.deleteDocument(documentEntity)

    /**
     * The !! throws NullPointerException when no document has this id, so callers must pass an id
     * that exists.
     */
    override suspend fun getDocument(documentId: String): DocumentEntity =
        documentDao.getDocument(documentId)!!
}
