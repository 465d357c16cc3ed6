/*
 * Copies media picked by content URI into app storage as a tour video or photo, then saves it
 * through the matching saver and logs an import event. Videos are copied to a temp file first,
 * which the audio track enforcer takes as input, with the save request's output file as
 * destination. Photos are copied straight into their request's output file. Both copies run on the
 * IO dispatcher through copyToFile.
 */
package com.brinotec.brinotec.features.videoeditor.data

import android.content.Context
import android.net.Uri
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.brinotec.brinotec.core.FeatureFlag
import com.brinotec.brinotec.core.FeatureFlagRepository
import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.core.framework.PhotoSaver
import com.brinotec.brinotec.core.framework.VideoSaver
import com.brinotec.brinotec.core.framework.coroutines.IoDispatcher
import com.brinotec.brinotec.core.framework.file.TempFileProvider
import com.brinotec.brinotec.core.framework.logging.EventLogger
import com.brinotec.brinotec.features.videoeditor.render.ffmpeg.FfmpegAudioTrackEnforcer
import com.brinotec.brinotec.framework.utils.FileUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class MediaImporter @Inject constructor(
    @param:ApplicationContext private val context: Context,
    @param:IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val videoSaver: VideoSaver,
    private val photoSaver: PhotoSaver,
    private val eventLogger: EventLogger,
    private val ffmpegAudioTrackEnforcer: FfmpegAudioTrackEnforcer,
    private val tempFileProvider: TempFileProvider,
    private val featureFlagRepository: FeatureFlagRepository
) {
    suspend fun importVideo(tourId: TourId, uri: Uri) {
        val videoSaveRequest = videoSaver.requestVideoSaving(
            tourId = tourId,
            origin = VideoSaver.Origin.VIDEO_IMPORT,
            offlineOnly = false,
        )
        // The raw copy goes to a temp file so that only the enforcer writes the save request's
        // output file.
        val tempDestinationFile = tempFileProvider.provideTempVideoFile()
        copyToFile(uri, tempDestinationFile)
        ffmpegAudioTrackEnforcer.enforceAudioTrack(tempDestinationFile, videoSaveRequest.outputFile)
        videoSaver.save(videoSaveRequest)
        eventLogger.logEvent(VideoEditorLogCategory.importAsset(tourId, "video"))
    }

    suspend fun importPhoto(tourId: TourId, uri: Uri) {
        // The !! throws if requestPhotoSaving returns null.
        val photoSaveRequest = photoSaver.requestPhotoSaving(
            tourId = tourId,
            offlineOnly = false,
        )!!
        try {
            copyToFile(uri, photoSaveRequest.outputFile)
        } catch (e: IOException) {
            LogInstrumentation.e(TAG, "An error occurred during the photo import", e)
            photoSaver.cancel(photoSaveRequest)
            throw e
        }
        photoSaver.save(photoSaveRequest)

        eventLogger.logEvent(VideoEditorLogCategory.importAsset(tourId, "photo"))
    }

    private suspend fun copyToFile(uri: Uri, outputFile: File) {
        withContext(ioDispatcher) {
            // requireNotNull throws IllegalArgumentException when the resolver returns no stream,
            // and use closes the stream after the copy.
            requireNotNull(context.contentResolver.openInputStream(uri)).use { inputStream ->
                FileUtils.copyToFile(inputStream, outputFile)
            }
        }
    }

    companion object {
        private const val TAG = "MediaImporter"
    }
}
