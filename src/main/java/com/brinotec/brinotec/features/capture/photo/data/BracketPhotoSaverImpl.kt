/*
 * Collects the bracketed exposure files for one capture, blends them into a preview image, and on
 * request zips the brackets with capture metadata and records the photo in the database.
 * requestPhotoSaver creates one request per tour. nextBracketFile hands out temp files in order,
 * and stopCapture blends them and returns a saving request whose save or discard finishes the
 * work. The bracket files are deleted after save, whether it succeeds or throws, and also on
 * cancel or discard. The blended preview is deleted if blending fails or the request is discarded.
 */
package com.brinotec.brinotec.features.capture.photo.data

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.brinotec.brinotec.core.PhotoId
import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.core.framework.coroutines.IoDispatcher
import com.brinotec.brinotec.core.framework.logging.TAG
import com.brinotec.brinotec.database.dao.PhotoDao
import com.brinotec.brinotec.database.entities.PhotoEntity
import com.brinotec.brinotec.database.entities.photoId
import com.brinotec.brinotec.features.capture.bracket.Bracket
import com.brinotec.brinotec.features.capture.bracket.CaptureMode
import com.brinotec.brinotec.features.capture.bracket.blending.DefaultBlender
import com.brinotec.brinotec.features.capture.bracket.blending.HdrBlender
import com.brinotec.brinotec.features.capture.camera.core.ImageCaptureException
import com.brinotec.brinotec.features.capture.common.data.CaptureMetadataKeys
import com.brinotec.brinotec.features.capture.photo.domain.PhotoCaptureMetadata
import com.brinotec.brinotec.framework.LocationAPIService
import com.brinotec.brinotec.framework.managers.NodalFileManager
import com.brinotec.brinotec.framework.managers.UserManager
import com.brinotec.brinotec.framework.utils.FileUtils
import com.brinotec.brinotec.framework.utils.TimestampUtils
import java.io.File
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class BracketPhotoSaverImpl @Inject constructor(
    val photoDao: PhotoDao,
    private val nodalFileManager: NodalFileManager,
    val photoZipCreator: PhotoZipCreator,
    val userManager: UserManager,
    @DefaultBlender private val hdrBlender: HdrBlender,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : BracketPhotoSaver {

    override fun requestPhotoSaver(tourId: TourId): PendingBracketingRequest =
        PendingBracketingRequestImpl(tourId)

    inner class PendingBracketingRequestImpl(
        private val tourId: TourId,
    ) : PendingBracketingRequest {
        // Files in the order they were handed out. Blending, zipping, the JPEG check and cleanup
        // all read this same list.
        val bracketFiles = mutableListOf<File>()

        override fun nextBracketFile(): File {
            // The index is the number of files handed out so far, so the first call passes 0 and
            // the second passes 1.
            val file = nodalFileManager.getTempImageFile(bracketFiles.size)
            bracketFiles.add(file)
            return file
        }

        override suspend fun stopCapture(
            photoCaptureMetadata: PhotoCaptureMetadata,
        ): PendingPhotoSavingRequest {
            LogInstrumentation.d(TAG, "Capture stopped with metadata: $photoCaptureMetadata")

            // The entity is built before blending because the preview path is derived from it. Its
            // timestamp fixes the UUID and title used later by save.
            val photoEntity = createPhotoEntity()
            val mediaItemPreviewPath = nodalFileManager.getMediaItemPreviewPath(photoEntity)
            try {
                hdrBlender.blend(bracketFiles, mediaItemPreviewPath)
            } catch (e: CancellationException) {
                mediaItemPreviewPath.delete()
                throw e
            } catch (e: Exception) {
                mediaItemPreviewPath.delete()
                throw ImageCaptureException("Image blending failed", e)
            }
            // The returned request captures this photoEntity and metadata, so save writes the same
            // photo whose preview was shown.
            return object : PendingPhotoSavingRequest {
                override val preview = mediaItemPreviewPath

                override suspend fun save(): String {
                    savePhoto(photoEntity, photoCaptureMetadata)
                    return photoEntity.title
                }

                /**
                 * cancel deletes the bracket files, then the preview is removed as well. save, by
                 * contrast, keeps the preview.
                 */
                override fun discard() {
                    cancel()
                    mediaItemPreviewPath.delete()
                }
            }
        }

        private fun createPhotoEntity(): PhotoEntity {
            val timestamp = TimestampUtils.getCurrentTimestamp()
            // With no known location, latitude and longitude both fall back to 0.0.
            val lastLocation = LocationAPIService.getLastLocation()
            return PhotoEntity(
                photoUUID = timestamp,
                title = "Photo_$timestamp",
                latitude = lastLocation?.latitude ?: 0.0,
                longitude = lastLocation?.longitude ?: 0.0,
                tourTitle = tourId.toString(),
                type = PhotoEntity.HDRType.INTERIOR,
            )
        }

        override fun cancel() {
            clearBracketFiles()
        }

        private fun clearBracketFiles() {
            // Results of delete are ignored and the list is not emptied, so calling this twice
            // just attempts the deletes again.
            bracketFiles.forEach { it.delete() }
        }

        private suspend fun savePhoto(
            photoEntity: PhotoEntity,
            photoCaptureMetadata: PhotoCaptureMetadata,
        ) {
            // Zipping, the database insert and the file checks run on the IO dispatcher.
            withContext(ioDispatcher) {
                try {
                    // Throws IllegalStateException if any bracket file is missing or not a JPEG.
                    // An empty list passes, because all on an empty list is true.
                    check(bracketFiles.all { it.exists() && FileUtils.isJpegFile(it) }) {
                        "Some picture files are missing or corrupted"
                    }

                    // Create the zip file and export metadata
                    val savingMetadata = buildPhotoSavingMetadata(
                        photoEntity.photoId,
                        photoEntity.photoUUID,
                        photoCaptureMetadata
                    )
                    // The zip is created before the insert, so a zip failure leaves no database
                    // row.
                    photoZipCreator.createZip(photoEntity, bracketFiles, savingMetadata)

                    // Save the photo in the database
                    photoDao.insertPhoto(photoEntity)

                    // Runs only after a successful insert, since any earlier exception skips it.
                    userManager.autoTransfer()
                } finally {
                    // Brackets are removed on both success and failure. They are not needed once
                    // zipped, and a failed save cannot be retried from them.
                    clearBracketFiles()
                }
            }
        }

        // Boolean fields default to false and initialEv defaults to 0.0 when absent. Noise
        // reduction mode, initial exposure time and initial ISO stay null if missing.
        private fun buildPhotoSavingMetadata(
            photoId: PhotoId,
            photoUuid: String,
            photoCaptureMetadata: PhotoCaptureMetadata,
        ): PhotoSavingMetadata =
            PhotoSavingMetadata(
                cameraVersion = "camera_x",
                tourId = photoCaptureMetadata.tourId,
                photoId = photoId.toString(),
                photoUuid = photoUuid,
                isInteriorMode = photoCaptureMetadata.captureMode == CaptureMode.INTERIOR,
                isWideAngleLens = photoCaptureMetadata[CaptureMetadataKeys.isWideAngleLens] ?: false,
                northHeading = 0.0,
                initialEv = photoCaptureMetadata[CaptureMetadataKeys.initialExposureValue]?.value
                    ?: 0.0,
                brackets = photoCaptureMetadata.brackets.map {
                    // Each bracket becomes one entry, in the order given by the capture metadata.
                    bracketSavingMetadata(it)
                },
                noiseReductionMode = photoCaptureMetadata[CaptureMetadataKeys.noiseReductionMode],
                isIsoCapped = photoCaptureMetadata[CaptureMetadataKeys.isIsoCapped] ?: false,
                initialExposureTime = photoCaptureMetadata[CaptureMetadataKeys.initialExposureTime],
                initialIso = photoCaptureMetadata[CaptureMetadataKeys.initialIso],
            )

        private fun bracketSavingMetadata(bracket: Bracket): BracketSavingMetadata {
            // EXIF values read from the file take precedence. When a field is null, the value
            // recorded on the bracket is used instead; for example, a missing EXIF ISO makes
            // exifIso equal bracket.iso.
            val exif = bracket.file.getPhotoExifData()
            return BracketSavingMetadata(
                fileName = bracket.file.name,
                northHeading = 0.0,
                exposureTime = bracket.exposureTime,
                iso = bracket.iso,
                exifShutterSpeed = exif.exposureTime ?: bracket.exposureTime,
                exifIso = exif.iso ?: bracket.iso
            )
        }
    }
}
