/*
 * Seeds the database and app storage with a demo tour for demo users. createDemoTourIfNeeded runs
 * on the IO dispatcher and checks shouldCreateDemoTour. It then inserts one tour row, one photo
 * row for each file in the photos asset folder and one pano row for each file in the panos asset
 * folder. Each asset is copied to the path NodalFileManager computes for its row. The tour goes
 * first because every photo and pano takes its timestamp from the tour's timestamp and refers to
 * its title.
 */
package com.brinotec.brinotec.api.v4.usecases

import android.content.Context

import com.brinotec.brinotec.core.framework.coroutines.IoDispatcher
import com.brinotec.brinotec.database.dao.PanoDao
import com.brinotec.brinotec.database.dao.PhotoDao
import com.brinotec.brinotec.database.dao.TourDao
import com.brinotec.brinotec.database.entities.PanoEntity
import com.brinotec.brinotec.database.entities.PhotoEntity
import com.brinotec.brinotec.database.entities.TourEntity
import com.brinotec.brinotec.framework.FileSystemUtils
import com.brinotec.brinotec.framework.GlobalFunctions
import com.brinotec.brinotec.framework.managers.NodalFileManager
import com.brinotec.brinotec.framework.managers.UserPreferences
import com.brinotec.brinotec.framework.pojo.MediaItem
import com.brinotec.brinotec.framework.utils.TimestampUtils

import dagger.hilt.android.qualifiers.ApplicationContext

import java.time.ZonedDateTime
import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CreateDemoTourUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val tourDao: TourDao,
    private val photoDao: PhotoDao,
    private val panoDao: PanoDao,
    private val userPreferences: UserPreferences,
    private val nodalFileManager: NodalFileManager,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * Returns true when the tour was created and also when none was needed. Returns false only
     * when an exception stopped the work, such as a photo asset name that is not a number.
     */
    suspend fun createDemoTourIfNeeded(): Boolean {
        return withContext(ioDispatcher) {
            try {
                if (shouldCreateDemoTour) {
                    val tourEntity = insertTour()
                    insertPhotos(tourEntity)
                    insertPanos(tourEntity)
                }
                true
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                false
            }
        }
    }

    /**
     * True only for a demo user who has no tours under their email; a demo user with no stored
     * email also qualifies. Example: a demo user whose email already owns one tour yields false,
     * so no second demo tour is added.
     */
    private val shouldCreateDemoTour: Boolean
        get() {
            return userPreferences.isUserDemo && (userPreferences.userEmail?.let { email ->
                !tourDao.hasToursWithOwnerEmail(email)
            } ?: true)
        }

    private fun insertTour(): TourEntity {
        // Generated once and used both as the UUID suffix and as the stored timestamp, so the two
        // always match.
        val timestamp = generateTimestamp()
        val tourEntity = TourEntity(
            ownerEmail = userPreferences.userEmail,
            tourUUID = GlobalFunctions.filterPanoLabel(DEMO_TOUR_NAME) + "-" + timestamp,
            title = DEMO_TOUR_NAME,
            name = DEMO_TOUR_NAME,
            timestamp = timestamp,
        )
        tourDao.insertTour(tourEntity)

        return tourEntity
    }

    private fun insertPhotos(tourEntity: TourEntity) {
        // A missing or empty asset folder gives an empty array, so no photos are added.
        val assetNames = context.assets.list(PHOTOS_ASSET_PATH).orEmpty()
        assetNames.forEach { assetName ->
            insertPhoto(tourEntity, assetName)
        }
    }

    private fun String.removeExtension() = substringBeforeLast('.')

    // Photo asset names are numeric offsets added to the tour timestamp
    private fun insertPhoto(tourEntity: TourEntity, assetName: String) {
        // toLong throws when the part before the last dot is not a number, and the catch in
        // createDemoTourIfNeeded then returns false.
        val timestampOffset = assetName.removeExtension().toLong()
        // Example: a tour timestamp of 1000 and the asset 25.jpg give a photo id of 1025 and the
        // title Photo_1025.
        val photoTimestamp = (tourEntity.timestamp.toLong() + timestampOffset).toString()
        val photoEntity = PhotoEntity(
            id = photoTimestamp,
            title = "Photo_$photoTimestamp",
            tourTitle = tourEntity.title,
            processStatus = MediaItem.ProcessStatus.RENDERED,
        )

        photoDao.insertPhoto(photoEntity)

        val hdrFilePath = nodalFileManager.getHDRFilePath(photoEntity)
        FileSystemUtils.copyAssets(
            context,
            "$PHOTOS_ASSET_PATH/$assetName",
            hdrFilePath
        )
    }

    private fun insertPanos(tourEntity: TourEntity) {
        val assetNames = context.assets.list(PANOS_ASSET_PATH).orEmpty()
        // Each pano is offset by its position in the list, not by its file name. The third file
        // (index 2) of a tour at 1000 gets the timestamp 1002 and the title Pano_1002.
        assetNames.forEachIndexed { index, assetName ->
            insertPano(tourEntity, assetName, index)
        }
    }

    private fun insertPano(tourEntity: TourEntity, assetName: String, number: Int) {
        // The name is the asset name without its extension; substringBeforeLast keeps a name with
        // no dot whole.
        val panoEntity = PanoEntity(
            title = "Pano_${tourEntity.timestamp.toLong() + number}",
            tourTitle = tourEntity.title,
            timestamp = (tourEntity.timestamp.toLong() + number).toString(),
            processStatus = MediaItem.ProcessStatus.RENDERED,
            name = assetName.removeExtension(),
        )

        panoDao.insertPano(panoEntity)

        val panoFilePath = nodalFileManager.getPanoFilePath(panoEntity)
        FileSystemUtils.copyAssets(
            context,
            "$PANOS_ASSET_PATH/$assetName",
            panoFilePath
        )
    }

    private fun generateTimestamp(): String {
        // One day before now, converted to an instant and formatted by TimestampUtils. Later code
        // parses the result with toLong, so it must be numeric.
        val zonedDateTime = ZonedDateTime.now().minusDays(1)
        return TimestampUtils.getTimestamp(zonedDateTime.toInstant())
    }

    companion object {
        const val DEMO_TOUR_NAME = "DEMO TOUR mobile"
        const val PANOS_ASSET_PATH = "panos"
        const val PHOTOS_ASSET_PATH = "photos"
    }
}
