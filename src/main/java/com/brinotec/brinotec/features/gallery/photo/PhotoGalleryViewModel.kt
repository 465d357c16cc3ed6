/*
 * Provides the photo gallery's view model by reusing the shared gallery base class with photo
 * entities and the injected user, database, export, preference and logging services. Dagger builds
 * it through the assisted factory, which takes the starting photo at runtime while every other
 * argument comes from the dependency graph.
 */
package com.brinotec.brinotec.features.gallery.photo

import androidx.lifecycle.LiveData
import com.brinotec.brinotec.core.framework.logging.ExceptionLogger
import com.brinotec.brinotec.database.DbManager
import com.brinotec.brinotec.database.entities.PhotoEntity
import com.brinotec.brinotec.features.gallery.common.BaseGalleryViewModel
import com.brinotec.brinotec.framework.MediaExporter
import com.brinotec.brinotec.framework.managers.UserManager
import com.brinotec.brinotec.framework.managers.UserPreferences
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class PhotoGalleryViewModel @AssistedInject constructor(
    @Assisted
    selectedPhoto: PhotoEntity,
    userPreferences: UserPreferences,
    userManager: UserManager,
    dbManager: DbManager,
    mediaExporter: MediaExporter,
    exceptionLogger: ExceptionLogger
) : BaseGalleryViewModel<PhotoEntity>(
    selectedPhoto, userManager, dbManager, mediaExporter, userPreferences, exceptionLogger
) {
    /**
     * Finds sibling photos by the given photo's tour title, using the photo DAO's live query so
     * the list follows database changes.
     */
    override fun loadItemsFromTheSameTour(dbManager: DbManager, item: PhotoEntity): LiveData<out List<PhotoEntity>> {
        return dbManager.photoDao.getPhotosLiveData(item.tourTitle)
    }

    @AssistedFactory
    interface Factory {
        fun create(selectedPhoto: PhotoEntity): PhotoGalleryViewModel
    }
}
