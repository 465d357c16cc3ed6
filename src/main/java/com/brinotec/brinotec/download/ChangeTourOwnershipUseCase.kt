/*
 * Marks a tour as transferred and closes out its media that were still rendering. markMoved first
 * saves the ownership flag through TourDao, then markTourMediaRendered loads the tour's RENDERING
 * items, switches each to RENDERED and deletes its uploaded zip file, and finally writes the whole
 * batch back in one update.
 */
package com.brinotec.brinotec.download

import com.brinotec.brinotec.database.dao.TourDao
import com.brinotec.brinotec.database.entities.TourEntity
import com.brinotec.brinotec.database.repositories.DatabaseMediaRepository
import com.brinotec.brinotec.framework.managers.NodalFileManager
import com.brinotec.brinotec.framework.pojo.MediaItem
import com.brinotec.brinotec.framework.utils.FileUtils
import javax.inject.Inject

class ChangeTourOwnershipUseCase
@Inject
constructor(
    private val tourDao: TourDao,
    private val databaseMediaRepository: DatabaseMediaRepository,
    private val nodalFileManager: NodalFileManager
) {

    fun markMoved(tour: TourEntity) {
        tour.isTransferredOwnership = true
        tourDao.updateTour(tour)
        markTourMediaRendered(tour)
    }

    private fun markTourMediaRendered(tour: TourEntity){

        val itemsToUpdate = databaseMediaRepository.getMediaItems(tour, MediaItem.ProcessStatus.RENDERING)

        itemsToUpdate.forEach { item ->
            item.processStatus = MediaItem.ProcessStatus.RENDERED
            val zipPath = nodalFileManager.getZipUploadedFilePath(item)
            FileUtils.deleteQuietly(zipPath)
        }

        // The status changes exist only in memory until this single batch write; an empty list
        // still reaches the call.
        databaseMediaRepository.updateMediaItems(itemsToUpdate)

    }


}
