/*
 * Supplies the items for the document gallery. The chosen document goes to the shared base view
 * model as its first item, and the documents of that document's tour are loaded from the database
 * on request. The assisted factory lets the activity hand in the document while the other
 * dependencies are injected.
 */
package com.brinotec.brinotec.features.gallery.document

import androidx.lifecycle.LiveData
import com.brinotec.brinotec.core.framework.logging.ExceptionLogger
import com.brinotec.brinotec.database.DbManager
import com.brinotec.brinotec.database.entities.DocumentEntity
import com.brinotec.brinotec.features.gallery.common.BaseGalleryViewModel
import com.brinotec.brinotec.framework.MediaExporter
import com.brinotec.brinotec.framework.managers.UserManager
import com.brinotec.brinotec.framework.managers.UserPreferences
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class DocumentGalleryViewModel @AssistedInject constructor(
    @Assisted selectedDocument: DocumentEntity,
    userPreferences: UserPreferences,
    userManager: UserManager,
    dbManager: DbManager,
    mediaExporter: MediaExporter,
    exceptionLogger: ExceptionLogger,
) : BaseGalleryViewModel<DocumentEntity>(
    initialItem = selectedDocument,
    userManager = userManager,
    dbManager = dbManager,
    mediaExporter = mediaExporter,
    userPreferences = userPreferences,
    exceptionLogger = exceptionLogger,
) {

    override fun loadItemsFromTheSameTour(
        dbManager: DbManager,
        item: DocumentEntity,
    ): LiveData<List<DocumentEntity>> {
        // Documents are matched by tourTitle, and the list arrives through LiveData rather than
        // being returned at once.
        return dbManager.documentDao.getDocumentsForTourLiveData(item.tourTitle)
    }

    /**
     * Implemented by Hilt and used from the activity's withCreationCallback.
     */
    @AssistedFactory
    interface Factory {

        fun create(selectedDocument: DocumentEntity): DocumentGalleryViewModel
    }
}
