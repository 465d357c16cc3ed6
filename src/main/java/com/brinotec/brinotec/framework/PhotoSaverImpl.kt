/*
 * Registers photos taken through a native camera intent. requestPhotoSaving builds an unsaved
 * PhotoEntity and the file the camera should write to, and wraps both in a parcelable pending
 * request. Once the file exists, save checks that it is a JPEG and copies GPS coordinates from its
 * EXIF data into the entity. Unless the request is offline-only, save also packs a zip with
 * metadata; it then inserts the entity and, again unless offline-only, calls auto transfer. cancel
 * deletes the output file instead. save accepts only requests created by this class and mutates
 * their entity in place.
 */
package com.brinotec.brinotec.framework

import android.os.Parcel
import android.os.Parcelable
import com.brinotec.brinotec.core.PhotoId
import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.core.framework.PendingPhotoSavingRequest
import com.brinotec.brinotec.core.framework.PhotoSaver
import com.brinotec.brinotec.core.framework.coroutines.IoDispatcher
import com.brinotec.brinotec.database.dao.PhotoDao
import com.brinotec.brinotec.database.entities.PhotoEntity
import com.brinotec.brinotec.database.entities.photoId
import com.brinotec.brinotec.features.capture.camera.core.ExposureTime
import com.brinotec.brinotec.features.capture.photo.data.BracketSavingMetadata
import com.brinotec.brinotec.features.capture.photo.data.PhotoExifData
import com.brinotec.brinotec.features.capture.photo.data.PhotoSavingMetadata
import com.brinotec.brinotec.features.capture.photo.data.PhotoZipCreator
import com.brinotec.brinotec.features.capture.photo.data.getPhotoExifData
import com.brinotec.brinotec.framework.managers.NodalFileManager
import com.brinotec.brinotec.framework.managers.UserManager
import com.brinotec.brinotec.framework.pojo.MediaItem
import com.brinotec.brinotec.framework.utils.FileUtils
import com.brinotec.brinotec.framework.utils.TimestampUtils
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class PhotoSaverImpl @Inject constructor(
    private val photoDao: PhotoDao,
    private val nodalFileManager: NodalFileManager,
    private val photoZipCreator: PhotoZipCreator,
    private val userManager: UserManager,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : PhotoSaver {
    companion object {
        /**
         * Written as cameraVersion into the metadata that save packs into the zip.
         */
        private const val NATIVE_INTENT_CAMERA_VERSION = "android"
    }

    /**
     * The entity is not persisted here; it lives only inside the returned request until save
     * inserts it, so a cancelled request leaves no database row.
     */
    override fun requestPhotoSaving(tourId: TourId, offlineOnly: Boolean): PendingPhotoSavingRequest {
        val photoEntity = createPhotoEntity(tourId, offlineOnly)
        // The output path is derived from the entity, so the same entity must travel with the
        // request for save to find the file.
        val outputFile = nodalFileManager.getHDRFilePath(photoEntity)
        return PendingPhotoSavingRequestImpl(photoEntity, outputFile, offlineOnly)
    }

    private fun createPhotoEntity(tourId: TourId, offlineOnly: Boolean): PhotoEntity {
        // The timestamp is passed as the first constructor argument and also forms the title, so a
        // timestamp of 1700 gives the title Photo_1700.
        val timestamp = TimestampUtils.getCurrentTimestamp()
        val photoTitle = "Photo_$timestamp"
        // The tour id's string form is stored as tourTitle, and buildMetadataFromFile turns it
        // back into a TourId.
        val tourTitle = tourId.toString()
        val captureMode = PhotoEntity.CaptureMode.NATIVE_INTENT
        // Offline-only photos are never uploaded, so they are stored as already rendered
        val status = if (offlineOnly) {
            MediaItem.ProcessStatus.RENDERED
        } else {
            MediaItem.ProcessStatus.UNUPLOADED
        }

        return PhotoEntity(timestamp, captureMode = captureMode, title = photoTitle, tourTitle = tourTitle, processStatus = status)
    }

    override suspend fun save(request: PendingPhotoSavingRequest): PhotoId {
        // Only requests from requestPhotoSaving carry the entity and flag used below; any other
        // implementation fails with IllegalStateException.
        check(request is PendingPhotoSavingRequestImpl) { "Invalid request type" }

        return withContext(ioDispatcher) {
            // Both checks throw IllegalStateException if the camera wrote nothing or wrote
            // something other than a JPEG, before anything is zipped or stored.
            check(request.outputFile.exists()) { "The output file does not exist" }
            check(FileUtils.isJpegFile(request.outputFile)) { "The output file is not a valid JPEG file" }

            val photoExifData = request.outputFile.getPhotoExifData()
            // Missing GPS tags fall back to 0.0, so a photo without location is stored at latitude
            // and longitude zero rather than null.
            request.photoEntity.latitude = photoExifData.latitude ?: 0.0
            request.photoEntity.longitude = photoExifData.longitude ?: 0.0

            if (!request.offlineOnly) {
                // The zip holds the single JPEG as its only bracket; offline-only photos skip it
                // entirely.
                photoZipCreator.createZip(
                    photo = request.photoEntity,
                    bracketFiles = listOf(request.outputFile),
                    metadata = buildMetadataFromFile(request.photoEntity, request.outputFile, photoExifData)
                )
            }

            // The insert comes after zip creation, so an exception from createZip leaves no
            // database row.
            photoDao.insertPhoto(request.photoEntity)

            if (!request.offlineOnly) {
                // Called only after the insert and never for offline-only photos.
                userManager.autoTransfer()
            }

            request.photoEntity.photoId
        }
    }

    /**
     * Fills a single-bracket record in which heading, initial EV and the lens and ISO-cap flags
     * are fixed defaults. Missing EXIF exposure and ISO become ExposureTime.ZERO and 0 inside the
     * bracket, but stay null in initialExposureTime and initialIso.
     */
    private fun buildMetadataFromFile(photoEntity: PhotoEntity, file: File, exifData: PhotoExifData): PhotoSavingMetadata {
        return PhotoSavingMetadata(
            cameraVersion = NATIVE_INTENT_CAMERA_VERSION,
            tourId = TourId(photoEntity.tourTitle),
            photoId = photoEntity.title,
            photoUuid = photoEntity.photoUUID,
            isInteriorMode = photoEntity.type == PhotoEntity.HDRType.INTERIOR,
            isWideAngleLens = false,
            northHeading = 0.0,
            initialEv = 0.0,
            brackets = listOf(
                BracketSavingMetadata(
                    fileName = file.name,
                    northHeading = 0.0,
                    exposureTime = exifData.exposureTime ?: ExposureTime.ZERO,
                    iso = exifData.iso ?: 0
                )
            ),
            noiseReductionMode = null,
            isIsoCapped = false,
            initialExposureTime = exifData.exposureTime,
            initialIso = exifData.iso
        )
    }

    /**
     * Only the file is removed; the entity was never inserted, so nothing else needs undoing.
     */
    override fun cancel(request: PendingPhotoSavingRequest) {
        FileUtils.deleteQuietly(request.outputFile)
    }

    /**
     * Carries the unsaved entity, target file and offline flag from requestPhotoSaving to save or
     * cancel; being Parcelable lets it be written to a Parcel.
     */
    class PendingPhotoSavingRequestImpl(
        val photoEntity: PhotoEntity,
        override val outputFile: File,
        val offlineOnly: Boolean
    ) : PendingPhotoSavingRequest {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order must match the reads in createFromParcel: entity, then the file as
         * Serializable, then the flag as 1 or 0.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(photoEntity, flags)
            dest.writeSerializable(outputFile)
            dest.writeInt(if (offlineOnly) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PendingPhotoSavingRequestImpl> =
                object : Parcelable.Creator<PendingPhotoSavingRequestImpl> {
                    override fun createFromParcel(parcel: Parcel): PendingPhotoSavingRequestImpl {
                        // Reads in the same order as writeToParcel; the non-null assertion throws
                        // if the entity entry is null.
                        return PendingPhotoSavingRequestImpl(
                            parcel.readParcelable<PhotoEntity>(PendingPhotoSavingRequestImpl::class.java.classLoader)!!,
                            parcel.readSerializable() as File,
                            parcel.readInt() != 0
                        )
                    }

                    override fun newArray(size: Int): Array<PendingPhotoSavingRequestImpl?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }
}
