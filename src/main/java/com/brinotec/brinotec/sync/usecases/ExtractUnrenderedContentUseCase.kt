/*
 * Maps each of the signed-in user's tours that the tour DAO reports as having rendering media to
 * that tour's media items in RENDERING status. The stored user email keys the tour query; without
 * it, or when no tour matches, an empty map is returned. Only the per-tour media lookups are moved
 * onto the injected IO dispatcher.
 */
package com.brinotec.brinotec.sync.usecases

import com.brinotec.brinotec.core.framework.coroutines.IoDispatcher
import com.brinotec.brinotec.database.dao.TourDao
import com.brinotec.brinotec.database.entities.TourEntity
import com.brinotec.brinotec.database.repositories.DatabaseMediaRepository
import com.brinotec.brinotec.framework.managers.UserPreferences
import com.brinotec.brinotec.framework.pojo.MediaItem

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ExtractUnrenderedContentUseCase @Inject constructor(
    private val tourDao: TourDao,
    private val userPreferences: UserPreferences,
    private val databaseMediaRepository: DatabaseMediaRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {
    suspend fun extractUnrenderedContent(): Map<TourEntity, List<MediaItem>> {
        val uid = userPreferences.userEmail ?: return emptyMap()

        val toursWithRenderingContent = tourDao.getToursWithRenderingMedia(uid)
        if (toursWithRenderingContent.isEmpty()) {
            return emptyMap()
        }

        return withContext(ioDispatcher) {
            // associateWith keeps the tour list's order as the map's iteration order, and equal
            // tours collapse into one key.
            toursWithRenderingContent.associateWith { tour ->
                databaseMediaRepository.getMediaItems(
                    tour,
                    MediaItem.ProcessStatus.RENDERING
                )
            }
        }
    }
}
