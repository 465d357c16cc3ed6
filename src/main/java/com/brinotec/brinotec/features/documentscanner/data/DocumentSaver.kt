/*
 * Moves a cropped scan image into the preview location of a new document record and then stores
 * that record, running on the IO dispatcher. The entity is built first because the destination
 * path is derived from it. The file is moved and checked before the insert. Auto transfer and the
 * action count run only after the insert succeeds. Null is returned when the moved file is missing
 * or the insert fails.
 */
package com.brinotec.brinotec.features.documentscanner.data

import android.graphics.Bitmap
import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.core.framework.coroutines.IoDispatcher
import com.brinotec.brinotec.database.entities.DocumentEntity
import com.brinotec.brinotec.database.repositories.DocumentRepository
import com.brinotec.brinotec.framework.ImageUtils
import com.brinotec.brinotec.framework.managers.NodalFileManager
import com.brinotec.brinotec.framework.managers.UserManager
import com.brinotec.brinotec.framework.managers.UserPreferences
import com.brinotec.brinotec.framework.utils.FileUtils
import java.io.File
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DocumentSaver @Inject constructor(
    private val documentRepository: DocumentRepository,
    private val fileManager: NodalFileManager,
    private val userManager: UserManager,
    private val userPreferences: UserPreferences,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    suspend fun saveDocumentScan(croppedTempFile: File, tourId: TourId): DocumentEntity? =
        withContext(ioDispatcher) {
            val entity = DocumentEntity(
                tourTitle = tourId.toString(),
                clientCreatedAt = Instant.now()
            )
            // The path comes from the entity, so the entity must exist before the move.
            val destFile = fileManager.getMediaItemPreviewPath(entity)
            FileUtils.moveFile(croppedTempFile, destFile)

            // Returning here keeps a record from being inserted for an image that never arrived at
            // its destination.
            if (!destFile.exists()) {
                return@withContext null
            }

            // -1 means the insert failed
            val id = documentRepository.insertDocument(entity)
            if (id == -1L) {
                return@withContext null
            }

            userManager.autoTransfer()
            userPreferences.registerImportantActionCount()
            entity
        }

    /**
     * Returns the file only when the bitmap write reports success, otherwise null.
     */
    private suspend fun saveFile(bitmap: Bitmap, entity: DocumentEntity): File? =
        withContext(ioDispatcher) {
            val file = fileManager.getMediaItemPreviewPath(entity)
            val saved = ImageUtils.saveBitmapToFile(bitmap, file)
            if (!saved) null else file
        }
}
