/*
 * Turns a text-effect request into a rendered video file by asking the video editor API to create
 * the animation and then downloading the result. The tour's UUID is looked up first, because the
 * API request is keyed by it. A successful API call yields an S3 URL, which is fetched repeatedly
 * until the file arrives or the poll timeout expires.
 */
package com.brinotec.brinotec.features.videoeditor.render

import android.util.Log
import com.brinotec.brinotec.api.v4.VideoEditorApi
import com.brinotec.brinotec.api.v4.requests.CreateAnimationRequest
import com.brinotec.brinotec.api.v4.requests.TextAnimationRequest
import com.brinotec.brinotec.api.v4.utils.ApiUtilsK
import com.brinotec.brinotec.api.v4.utils.CResult
import com.brinotec.brinotec.core.features.tour.TourSummaryRepository
import com.brinotec.brinotec.core.features.tour.TourUuid
import com.brinotec.brinotec.core.framework.file.FileDownloadException
import com.brinotec.brinotec.core.framework.file.FileDownloader
import com.brinotec.brinotec.features.videoeditor.render.text.TextEffectRenderer
import java.io.File
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout

class RemoteTextEffectRenderer @Inject constructor(
    private val videoEditorApi: VideoEditorApi,
    private val fileDownloader: FileDownloader,
    private val tourSummaryRepository: TourSummaryRepository,
) : TextEffectRenderer {
    /**
     * Fails with IllegalArgumentException when the tour has no UUID or the API call does not
     * succeed; otherwise it returns only once outputFile has been downloaded.
     */
    override suspend fun renderText(request: TextEffectRenderer.Request, outputFile: File) {
        val tourSummary = tourSummaryRepository.getTourSummary(request.tourId)
        val tourUuid: TourUuid = requireNotNull(tourSummary.tourUuid) {
            "Tour ${request.tourId} has no uuid, has it been created on the web?"
        }

        val result = ApiUtilsK.doRequest(TAG) {
            videoEditorApi.createAnimation(
                request.toApiRequest(tourUuid),
            )
        }
        // Any result other than CResult.Success ends the render here; the API call itself is never
        // retried, only the download is.
        val response = requireNotNull((result as? CResult.Success)?.value) { "Failed to create animation" }

        val url = response.s3Url
        downloadVideo(url, outputFile)
    }

    // Retries the download until it succeeds or the timeout expires.
    private suspend fun downloadVideo(url: String, outputFile: File) {
        // If every attempt fails quickly, this allows about 30 tries one second apart before
        // TimeoutCancellationException is thrown out of renderText.
        withTimeout(POLL_TIMEOUT) {
            var downloaded = false
            while (!downloaded) {
                try {
                    fileDownloader.downloadFile(url, outputFile)
                    downloaded = true
                } catch (e: FileDownloadException) {
                    Log.d(TAG, "Failed to download video, trying again", e)
                    // delay can be cancelled, so the timeout can also fire during the wait between
                    // attempts.
                    delay(POLL_INTERVAL)
                }
            }
        }
    }

    /**
     * Durations are truncated to whole milliseconds, so 2.5 seconds is sent as 2500 and 1.7 ms as
     * 1.
     */
    private fun TextEffectRenderer.Request.toApiRequest(tourUuid: TourUuid): CreateAnimationRequest {
        return CreateAnimationRequest(
            tourUuid.toString(),
            this.duration.inWholeMilliseconds.toInt(),
            this.backgroundColor.toHexString(),
            this.orientation.name.lowercase(),
            this.textAnimations.map {
                TextAnimationRequest(
                    it.text,
                    it.textColor.toHexString(),
                    it.backgroundColor.toHexString(),
                    it.animateIn.inWholeMilliseconds.toInt(),
                    it.animateOut.inWholeMilliseconds.toInt(),
                )
            },
        )
    }

    companion object {
        /**
         * This bounds the whole retry loop, including the time spent inside each download attempt.
         */
        private val POLL_TIMEOUT: Duration = 30.seconds
        private val POLL_INTERVAL: Duration = 1.seconds
        private const val TAG = "RemoteTextEffectRenderer"
    }
}
