/*
 * Saves a multi-angle capture as a flow of states. It emits Loading, checks that every bracket
 * file exists and is a JPEG, and builds a photo record. It then writes a JSON metadata file, zips
 * the brackets together with that file, inserts the photo, triggers auto-transfer and moves the
 * optional preview into place. Any failure except cancellation becomes one Error state. Bracket
 * files are deleted in every outcome, and the work runs on the injected IO dispatcher. The
 * PhotoEntity is built before the metadata, so the metadata's UUID, title and coordinates match
 * the stored row.
 */
package com.brinotec.brinotec.features.capture.uwahdr.domain

import androidx.collection.IntIntMap
import androidx.collection.intIntMapOf
import com.brinotec.brinotec.core.R
import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.core.framework.TextResource
import com.brinotec.brinotec.core.framework.coroutines.IoDispatcher
import com.brinotec.brinotec.database.dao.PhotoDao
import com.brinotec.brinotec.database.dao.TourDao
import com.brinotec.brinotec.database.entities.PhotoEntity
import com.brinotec.brinotec.database.entities.TourEntity
import com.brinotec.brinotec.features.capture.bracket.BracketType
import com.brinotec.brinotec.features.capture.uwahdr.data.AzimuthBracket
import com.brinotec.brinotec.features.capture.uwahdr.data.Error
import com.brinotec.brinotec.features.capture.uwahdr.data.Idle
import com.brinotec.brinotec.features.capture.uwahdr.data.Loading
import com.brinotec.brinotec.features.capture.uwahdr.data.MACaptureMetadata
import com.brinotec.brinotec.features.capture.uwahdr.data.MetaAzimuth
import com.brinotec.brinotec.features.capture.uwahdr.data.MetaDevice
import com.brinotec.brinotec.features.capture.uwahdr.data.MetaPhoto
import com.brinotec.brinotec.features.capture.uwahdr.data.MetaProperty
import com.brinotec.brinotec.features.capture.uwahdr.data.MetaUser
import com.brinotec.brinotec.features.capture.uwahdr.data.MultiAnglePhotoCaptureState
import com.brinotec.brinotec.framework.DeviceInformationRepository
import com.brinotec.brinotec.framework.LocationAPIService
import com.brinotec.brinotec.framework.ZipManager
import com.brinotec.brinotec.framework.logging.LogUtils
import com.brinotec.brinotec.framework.managers.NodalFileManager
import com.brinotec.brinotec.framework.managers.UserManager
import com.brinotec.brinotec.framework.managers.UserPreferences
import com.brinotec.brinotec.framework.utils.FileUtils
import com.brinotec.brinotec.framework.utils.TimestampUtils
import java.io.File
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToStream
import okio.buffer
import okio.sink

class MAPhotoSaveUseCase
    @Inject
    constructor(
        private val photoDao: PhotoDao,
        private val tourDao: TourDao,
        private val nodalFileManager: NodalFileManager,
        private val zipManager: ZipManager,
        private val userManager: UserManager,
        private val userPreferences: UserPreferences,
        private val deviceInformationRepository: DeviceInformationRepository,
        @Named("SNAKE_CASE") private val jsonFormat: Json,
        @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    ) {
        companion object {
            private const val JSON_METADATA_FILE_NAME = "metadata"

            /**
             * Maps a bracket's azimuth index to degrees: 0 gives -25, 1 gives 0 and 2 gives 25.
             * generateCaptureMetadata writes -1 for any other index.
             */
            val INDEX_TO_DEGREES: IntIntMap =
                intIntMapOf(
                    0, -25,
                    1, 0,
                    2, 25,
                )
        }

        // The flow is cold, so nothing runs until it is collected, and each collection repeats the
        // whole save, including the deletion of the bracket files. A normal run emits Loading,
        // then an optional Error, then Idle.
        fun savePhotoCapture(
            tourId: TourId,
            brackets: List<AzimuthBracket>,
            previewFile: File?,
        ): Flow<MultiAnglePhotoCaptureState> =
            flow {
                emit(Loading)

                // This outer try is there for its finally block, so bracket cleanup still runs
                // when the inner block rethrows cancellation.
                try {
                    val photoEntity: PhotoEntity?
                    try {
                        // Ensure pictures are valid before initiating processing
                        brackets.forEach { bracket ->
                            if (!bracket.file.exists() || !FileUtils.isJpegFile(bracket.file)) {
                                // All brackets are checked before any entity, metadata or zip is
                                // created, so one bad file leaves nothing behind. An empty list
                                // passes this check.
                                throw IllegalStateException("Some picture files are missing or corrupted")
                            }
                        }

                        // The entity is built here but stored only after the zip succeeds.
                        photoEntity = createPhotoEntity(tourId)

                        val tourEntity =
                            tourDao.getTour(tourId.toString())
                                ?: throw IllegalStateException("Tour with title '$tourId' not found")
                        // A bracket group without a REFERENCE bracket makes this call throw, and
                        // the catch below reports that as Error.
                        val metadataFile =
                            generateCaptureMetadata(
                                brackets = brackets,
                                photoEntity = photoEntity,
                                tourEntity = tourEntity,
                            )

                        // Zip pictures and metadata
                        val zipFilePath = nodalFileManager.getZipFilePath(photoEntity)
                        // check throws IllegalStateException when zip returns false, so a failed
                        // archive becomes Error before any row is inserted.
                        check(zipManager.zip(files = brackets.map { it.file } + metadataFile, zipFile = zipFilePath))

                        // The insert comes after the zip step, so this flow never stores a photo
                        // row whose archive failed to write.
                        photoDao.insertPhoto(photoEntity)
                        userPreferences.registerImportantActionCount()

                        // Trigger auto-transfer
                        userManager.autoTransfer()

                        // If moving the preview fails, Error is still emitted, even though the
                        // photo row and the zip already exist.
                        previewFile?.let {
                            FileUtils.moveFile(
                                srcFile = it,
                                destFile = nodalFileManager.getMediaItemPreviewPath(photoEntity),
                            )
                        }
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown so it ends the flow and is not reported as a
                        // save failure.
                        throw e
                    } catch (exception: Exception) {
                        emit(
                            Error(
                                TextResource.fromStringId(R.string.motorized_wide_angle_save_error),
                                exception,
                            ),
                        )
                    }
                } finally {
                    // Bracket files are removed whatever the outcome
                    brackets.forEach {
                        // This runs after success, after Error and after cancellation alike.
                        FileUtils.deleteQuietly(it.file)
                    }
                }
                // Reached after success or after Error, which tells the collector the operation is
                // over. It is not reached on cancellation.
                emit(Idle)
            }.flowOn(ioDispatcher)

        // The timestamp serves as both the UUID and the title suffix. With no last location, the
        // coordinates fall back to 0.0, 0.0.
        private fun createPhotoEntity(tourId: TourId): PhotoEntity {
            val timestamp = TimestampUtils.getCurrentTimestamp()
            val location = LocationAPIService.getLastLocation()
            return PhotoEntity(
                photoUUID = timestamp,
                title = "Photo_$timestamp",
                latitude = location?.latitude ?: 0.0,
                longitude = location?.longitude ?: 0.0,
                tourTitle = tourId.toString(),
                type = PhotoEntity.HDRType.INTERIOR,
                captureMode = PhotoEntity.CaptureMode.MOTORIZED,
            )
        }

        // groupBy keeps the order in which azimuths first appear. For example, brackets with
        // indices 1, 1 and 0 give two entries: 0 degrees listing two file names, then -25 degrees
        // listing one. In each group, first throws NoSuchElementException when no bracket has type
        // REFERENCE.
        private fun generateCaptureMetadata(
            brackets: List<AzimuthBracket>,
            photoEntity: PhotoEntity,
            tourEntity: TourEntity,
        ): File {
            val azimuthLookup =
                brackets.groupBy(AzimuthBracket::azimuth).map { (azimuth, picturesOfAzimuth) ->
                    MetaAzimuth(
                        azimuth = INDEX_TO_DEGREES.getOrDefault(azimuth, -1),
                        brackets = picturesOfAzimuth.map { it.file.name },
                        referenceBracket = picturesOfAzimuth.first { it.type == BracketType.REFERENCE }.file.name,
                    )
                }
            // The user UUID falls back to the userId as a string when userPreferences has no
            // userUuid.
            val metadata =
                MACaptureMetadata(
                    brinotecTransactionId = LogUtils.createTransactionId(eventName = "motorized-wide-angle-capture"),
                    property =
                        MetaProperty(
                            uuid = tourEntity.tourUUID,
                            title = tourEntity.title,
                        ),
                    photo =
                        MetaPhoto(
                            uuid = photoEntity.photoUUID,
                            title = photoEntity.title,
                            captureMode = "motorized_wide_angle",
                            latitude = photoEntity.latitude,
                            longitude = photoEntity.longitude,
                            name = photoEntity.title,
                        ),
                    user =
                        MetaUser(
                            uuid = userPreferences.userUuid ?: userPreferences.userId.toString(),
                        ),
                    device = MetaDevice(fingerprint = deviceInformationRepository.fingerprint),
                    azimuths = azimuthLookup,
                )

            val tempMetadataFile =
                nodalFileManager.getTempFile(
                    JSON_METADATA_FILE_NAME,
                    ".json",
                ).apply { FileUtils.deleteQuietly(this) }
            // use closes the buffered sink, which flushes the JSON to disk before the file is
            // handed to the zip step.
            tempMetadataFile.sink().buffer().use { fileSink ->
                jsonFormat.encodeToStream<MACaptureMetadata>(metadata, fileSink.outputStream())
            }

            return tempMetadataFile
        }
    }
