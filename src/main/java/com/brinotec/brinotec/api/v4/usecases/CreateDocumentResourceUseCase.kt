/*
 * Registers an uploaded document with the server API and, on success, records the server's
 * creation time in the local database. createDocumentResource builds a request from the local
 * entity and the upload URL and sends it through doRequest. Only a CResult.Success rewrites the
 * stored row; any other result is returned with no database write. createDocumentResourceSync
 * wraps the same call for callers outside coroutines.
 */
package com.brinotec.brinotec.api.v4.usecases

import com.brinotec.brinotec.api.v4.DocumentApi
import com.brinotec.brinotec.api.v4.models.Document
import com.brinotec.brinotec.api.v4.requests.CreateDocumentRequest
import com.brinotec.brinotec.api.v4.utils.CResult
import com.brinotec.brinotec.api.v4.utils.doRequest
import com.brinotec.brinotec.core.framework.coroutines.IoDispatcher
import com.brinotec.brinotec.core.framework.logging.TAG
import com.brinotec.brinotec.database.dao.DocumentDao
import com.brinotec.brinotec.database.entities.DocumentEntity

import java.time.Instant

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class CreateDocumentResourceUseCase @Inject constructor(
    private val documentDao: DocumentDao,
    private val documentApi: DocumentApi,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    fun createDocumentResourceSync(tourUUID: String, s3Url: String, documentEntity: DocumentEntity): CResult<Document> {
        // runBlocking blocks the calling thread until the request and any database update have
        // finished.
        return runBlocking {
            createDocumentResource(tourUUID, s3Url, documentEntity)
        }
    }

    suspend fun createDocumentResource(
        tourUUID: String,
        s3Url: String,
        documentEntity: DocumentEntity
    ): CResult<Document> {
        // The third request field is always null; clientCreatedAt is sent in its toString form.
        val createDocumentRequest = CreateDocumentRequest(
            documentEntity.id,
            s3Url,
            null,
            documentEntity.clientCreatedAt.toString(),
        )
        val createDocumentResponse = doRequest(TAG) {
            documentApi.createDocumentResource(
                tourId = tourUUID,
                createDocumentRequest = createDocumentRequest
            )
        }

        if (createDocumentResponse is CResult.Success) {
            // Only the database write is moved to the IO dispatcher; the network call is left to
            // doRequest.
            withContext(ioDispatcher) {
                // A new entity replaces the stored one. It keeps the id, tour title,
                // clientCreatedAt and upload time from the input, and takes the passed URL, the
                // server's createdAt and the current time as apiResourceCreatedTimestamp.
                documentDao.update(
                    DocumentEntity(
                        documentEntity.id,
                        documentEntity.tourTitle,
                        s3Url,
                        createDocumentResponse.value.createdAt,
                        documentEntity.clientCreatedAt,
                        documentEntity.uploadedTimestampInstant,
                        apiResourceCreatedTimestamp = Instant.now()
                    )
                )
            }
        }

        // The API result is returned as is, whether or not the local update ran.
        return createDocumentResponse
    }
}
