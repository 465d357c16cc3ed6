/*
 * Gathers media items of each stored kind from the per-type DAOs held by DbManager, filtered by
 * processing status, and writes changed items back in a single transaction. The lookups build
 * plain lists by appending each DAO's results in a fixed order: photos, panos and videos, then
 * cubi items and documents.
 */
package com.brinotec.brinotec.database.repositories

import com.brinotec.brinotec.database.DbManager
import com.brinotec.brinotec.database.entities.CubiEntity
import com.brinotec.brinotec.database.entities.DocumentEntity
import com.brinotec.brinotec.database.entities.PanoEntity
import com.brinotec.brinotec.database.entities.PhotoEntity
import com.brinotec.brinotec.database.entities.TourEntity
import com.brinotec.brinotec.database.entities.VideoEntity
import com.brinotec.brinotec.framework.pojo.MediaItem
import javax.inject.Inject

class DatabaseMediaRepository @Inject constructor(
    private val dbManager: DbManager,
) : MediaRepository {
    /**
     * For RENDERING, only photo, pano and video rows are queried, and any other status also adds
     * cubi and document rows. For example, with 2 photos and 1 document in RENDERING, the result
     * holds just the 2 photos.
     */
    override fun getMediaItems(processStatus: MediaItem.ProcessStatus): List<MediaItem> = buildList {
        addAll(dbManager.photoDao.getAllByProcessStatus(processStatus))
        addAll(dbManager.panoDao.getAllByProcessStatus(processStatus))
        addAll(dbManager.videoDao.getAllByProcessStatus(processStatus))

        // Other media item types are not used for rendering
        if (processStatus != MediaItem.ProcessStatus.RENDERING) {
            addAll(dbManager.cubiDao.getAllByProcessStatus(processStatus))
            addAll(dbManager.documentDao.getAllByProcessStatus(processStatus))
        }
    }

    /**
     * Works like the overload above but is limited to one tour, which each DAO matches by the
     * tour's title.
     */
    override fun getMediaItems(tour: TourEntity, processStatus: MediaItem.ProcessStatus): List<MediaItem> = buildList {
        addAll(dbManager.photoDao.getByProcessStatus(tour.title, processStatus))
        addAll(dbManager.panoDao.getByProcessStatus(tour.title, processStatus))
        addAll(dbManager.videoDao.getByProcessStatus(tour.title, processStatus))
        if (processStatus != MediaItem.ProcessStatus.RENDERING) {
            addAll(dbManager.cubiDao.getByProcessStatus(tour.title, processStatus))
            addAll(dbManager.documentDao.getByProcessStatus(tour.title, processStatus))
        }
    }

    override fun updateMediaItems(mediaItems: List<MediaItem>) {
        // Grouping the updates in one transaction means that if any update throws, none of the
        // earlier updates in the list are kept.
        dbManager.runInTransaction {
            // An item that is not one of these five entity types matches no branch and is not
            // written.
            mediaItems.forEach { mediaItem ->
                when (mediaItem) {
                    is PhotoEntity -> dbManager.photoDao.updatePhoto(mediaItem)
                    is PanoEntity -> dbManager.panoDao.updatePano(mediaItem)
                    is VideoEntity -> dbManager.videoDao.updateVideo(mediaItem)
                    is CubiEntity -> dbManager.cubiDao.update(mediaItem)
                    is DocumentEntity -> dbManager.documentDao.update(mediaItem)
                }
            }
        }
    }
}
