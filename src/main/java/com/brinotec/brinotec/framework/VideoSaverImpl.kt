/*
 * Saves a recorded video in two steps that share a VideoEntity and a temporary .mp4 file.
 * requestVideoSaving prepares the entity and the temp file that the caller then writes into. save
 * later moves that file to its final path, records its duration and inserts the entity through the
 * DAO. Unless the request is offline only, save also zips the video with a generated XML file and
 * calls autoTransfer. The pending request is Parcelable, so it can be passed between the two
 * calls, and save must run only after the temp file has been written.
 */
package com.brinotec.brinotec.framework

import android.os.Parcel
import android.os.Parcelable
import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.core.VideoId
import com.brinotec.brinotec.core.framework.PendingVideoSavingRequest
import com.brinotec.brinotec.core.framework.VideoSaver
import com.brinotec.brinotec.core.framework.coroutines.IoDispatcher
import com.brinotec.brinotec.core.framework.file.FileMover
import com.brinotec.brinotec.core.framework.media.VideoDurationProvider
import com.brinotec.brinotec.database.dao.VideoDao
import com.brinotec.brinotec.database.entities.VideoEntity
import com.brinotec.brinotec.database.entities.videoId
import com.brinotec.brinotec.framework.managers.NodalFileManager
import com.brinotec.brinotec.framework.managers.UserManager
import com.brinotec.brinotec.framework.pojo.MediaItem
import com.brinotec.brinotec.framework.utils.TimestampUtils
import com.brinotec.brinotec.framework.xml.VideoXmlCreator
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class VideoSaverImpl @Inject constructor(
    private val nodalFileManager: NodalFileManager,
    private val videoDao: VideoDao,
    private val videoXmlCreator: VideoXmlCreator,
    private val zipManager: ZipManager,
    private val userManager: UserManager,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val fileMover: FileMover,
    private val videoDurationProvider: VideoDurationProvider
) : VideoSaver {

    /**
     * Carries the prepared entity, the temp file and the offline flag from requestVideoSaving to
     * save, and it is the only request type save accepts.
     */
    class PendingVideoSavingRequestImpl(
        val videoEntity: VideoEntity,
        override val outputFile: File,
        val offlineOnly: Boolean
    ) : PendingVideoSavingRequest, Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Fields are written in the order createFromParcel reads them back: entity, file, then
            // the flag as 1 or 0.
            dest.writeParcelable(videoEntity, flags)
            dest.writeSerializable(outputFile)
            dest.writeInt(if (offlineOnly) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PendingVideoSavingRequestImpl> {
            override fun createFromParcel(parcel: Parcel): PendingVideoSavingRequestImpl {
                // If the parcel yields a null entity, the non-null assertion throws instead of
                // building a request.
                return PendingVideoSavingRequestImpl(
                    parcel.readParcelable(PendingVideoSavingRequestImpl::class.java.classLoader)!!,
                    parcel.readSerializable() as File,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<PendingVideoSavingRequestImpl?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun requestVideoSaving(
        tourId: TourId,
        origin: VideoSaver.Origin,
        offlineOnly: Boolean
    ): PendingVideoSavingRequest {
        val videoEntity = createVideoEntity(tourId, origin, offlineOnly)
        val tempOutputFile = nodalFileManager.getTempFile(".mp4")

        return PendingVideoSavingRequestImpl(
            videoEntity = videoEntity,
            outputFile = tempOutputFile,
            offlineOnly = offlineOnly
        )
    }

    private fun createVideoEntity(
        tourId: TourId,
        origin: VideoSaver.Origin,
        offlineOnly: Boolean
    ): VideoEntity {
        // The timestamp is used as both the entity id and the title suffix, so a timestamp of 42
        // gives id 42 and title Video_42.
        val creationTime = TimestampUtils.getCurrentTimestamp()
        val location = LocationAPIService.getLastLocation()

        // Offline-only videos start as RENDERED and the others as UNUPLOADED, and both coordinates
        // fall back to 0.0 when no last location is known.
        return VideoEntity(
            id = creationTime,
            isFromVideoEditor = origin == VideoSaver.Origin.VIDEO_EDITOR,
            title = "Video_$creationTime",
            tourTitle = tourId.toString(),
            processStatus = if (offlineOnly) MediaItem.ProcessStatus.RENDERED else MediaItem.ProcessStatus.UNUPLOADED,
            latitude = location?.latitude ?: 0.0,
            longitude = location?.longitude ?: 0.0
        )
    }

    override suspend fun save(request: PendingVideoSavingRequest): VideoId {
        // A request of any other implementation fails here with IllegalStateException before any
        // file or database work.
        val impl = request as? PendingVideoSavingRequestImpl
            ?: error("Invalid request type")
        return withContext(ioDispatcher) {
            // Fails fast if the caller never produced the output file, so no row is inserted for a
            // missing video.
            check(impl.outputFile.exists()) { "The output file does not exist" }
            val finalFile = nodalFileManager.getVideoFilePath(impl.videoEntity)
            // The move must come first because the duration is measured on the final file and must
            // be set on the entity before it is inserted.
            fileMover.moveFile(impl.outputFile, finalFile)
            // The duration is truncated to whole seconds, so a 2.9 s clip is stored as 2.
            impl.videoEntity.duration = videoDurationProvider.getDuration(finalFile).inWholeSeconds.toInt()
            videoDao.insertVideo(impl.videoEntity)

            // createZip can throw after the insert, in which case the row stays in the database
            // and autoTransfer is not called.
            if (!impl.offlineOnly) {
                createZip(impl.videoEntity, finalFile)
                userManager.autoTransfer()
            }

            impl.videoEntity.videoId
        }
    }

    private fun createZip(videoEntity: VideoEntity, videoFile: File) {
        val zipPath = nodalFileManager.getZipFilePath(videoEntity)
        val xmlFile = videoXmlCreator.create(videoEntity) ?: error("Error when creating xml")

        if (!zipManager.zip(listOf(xmlFile, videoFile), zipPath)) error("Error when creating zip")
        // The temporary XML is removed only after a successful zip, because both failure paths
        // leave through error() first.
        xmlFile.delete()
    }

}
