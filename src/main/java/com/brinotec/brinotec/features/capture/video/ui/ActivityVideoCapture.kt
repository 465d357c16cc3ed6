/*
 * Hosts a video capture screen that reads its tour, required orientation and close-after-capture
 * flag from the launching intent, and it keeps the screen on with the status bar hidden. A
 * recorded file is moved into the output file of a VideoSaver request and saved, and the resulting
 * video id is returned. A media picker result takes the same finishing path. createStartIntent
 * writes the extras that the getter properties read back, and Contract.parseResult turns the
 * returned extras into a MediaResult.
 */
package com.brinotec.brinotec.features.capture.video.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.brinotec.brinotec.core.PhotoId
import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.core.TourOwner
import com.brinotec.brinotec.core.VideoId
import com.brinotec.brinotec.core.features.videoeditor.MediaPickerNavigator
import com.brinotec.brinotec.core.features.videoeditor.MediaResult
import com.brinotec.brinotec.core.features.videoeditor.VideoOrientation
import com.brinotec.brinotec.core.features.videoeditor.registerMediaPickerNavigator
import com.brinotec.brinotec.core.framework.VideoSaver
import com.brinotec.brinotec.core.framework.coroutines.collect
import com.brinotec.brinotec.core.framework.file.FileMover
import com.brinotec.brinotec.features.capture.databinding.ActivityVideoCaptureBinding
import com.brinotec.brinotec.features.capture.video.domain.VideoFile
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class ActivityVideoCapture : Hilt_ActivityVideoCapture(), TourOwner {

    @Inject
    lateinit var fileMover: FileMover

    @Inject
    lateinit var videoSaver: VideoSaver

    @Inject
    lateinit var mediaPickerNavigatorFactory: MediaPickerNavigator.Factory

    /**
     * extrasProducer runs only when the lazy delegate is first accessed, so the factory gets
     * requiredOrientation and shouldCloseAfterCapture from the intent extras at that point.
     */
    private val videoCaptureViewModel by viewModels<VideoCaptureViewModel>(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<VideoCaptureViewModel.Factory> { factory ->
                factory.create(requiredOrientation, shouldCloseAfterCapture)
            }
        }
    )

    /**
     * Holds the loading flag that the collector in onCreate mirrors onto the overlay and the
     * progress bar.
     */
    private val videoCaptureLoadingViewModel by viewModels<VideoCaptureLoadingViewModel>()

    private lateinit var mediaPickerNavigator: MediaPickerNavigator

    private lateinit var binding: ActivityVideoCaptureBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Hides the status bar, which a swipe can still bring back for a while.
        with(WindowCompat.getInsetsController(window, window.decorView)) {
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            hide(WindowInsetsCompat.Type.statusBars())
        }
        // Keeps the display awake while this window is showing, so a recording is not cut short by
        // the screen timeout.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        binding = ActivityVideoCaptureBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Picker results go through the same finish helpers as a capture, so they too return a
        // result only when shouldCloseAfterCapture is true.
        mediaPickerNavigator = registerMediaPickerNavigator(mediaPickerNavigatorFactory) { mediaResult ->
            when (mediaResult) {
                is MediaResult.Photo -> finishWithPhotoId(photoId = mediaResult.photoId)
                is MediaResult.Video -> finishWithVideoId(videoId = mediaResult.videoId)
            }
        }

        collect(videoCaptureLoadingViewModel.isLoading) { loading ->
            binding.loadingOverlay.isVisible = loading
            binding.progressBar.setLoading(loading)
        }
    }

    /**
     * Reports whatever toggleCapture returns, so the view model alone decides between starting and
     * stopping.
     */
    override fun onCaptureTriggered(): Boolean = videoCaptureViewModel.toggleCapture()

    fun openMediaPicker() {
        // With no required orientation, this call opens no picker at all.
        requiredOrientation?.let { mediaPickerNavigator.openMediaPicker(requiredOrientation = it) }
    }

    fun finishWithVideoFile(videoFile: VideoFile) {
        // Shows the overlay before the asynchronous save begins.
        videoCaptureLoadingViewModel.markAsLoading()
        lifecycleScope.launch {
            // The request comes first because its outputFile is the destination for the move.
            // Saving the request afterwards yields the id.
            val request = videoSaver.requestVideoSaving(tourId, VideoSaver.Origin.VIDEO_CAPTURE, false)
            fileMover.moveFile(source = videoFile.toFile(), destination = request.outputFile)
            val videoId = videoSaver.save(request = request)
            finishWithVideoId(videoId = videoId)
        }
    }

    private fun finishWithVideoId(videoId: VideoId) {
        finishWithExtra(EXTRA_VIDEO_ID, videoId)
    }

    private fun finishWithPhotoId(photoId: PhotoId) {
        finishWithExtra(EXTRA_PHOTO_ID, photoId)
    }

    private fun finishWithExtra(name: String, value: Parcelable) {
        // When the flag is false, which is the default for startActivity, the video is still
        // saved, but no result is set and the activity stays open.
        if (shouldCloseAfterCapture) {
            val intent = Intent().apply { putExtra(name, value) }
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    class Contract : ActivityResultContract<Request, MediaResult?>() {
        override fun createIntent(context: Context, input: Request) = createStartIntent(
            context = context,
            tourId = input.tourId,
            requiredOrientation = input.requiredOrientation,
            shouldCloseAfterCapture = true
        )

        override fun parseResult(resultCode: Int, intent: Intent?): MediaResult? {
            // A cancelled result or a missing intent gives null.
            if (resultCode != RESULT_OK || intent == null) return null
            // The video id is checked first. If both extras are present, the video wins, and if
            // neither is present, the result is null.
            return IntentCompat.getParcelableExtra(intent, EXTRA_VIDEO_ID, VideoId::class.java)?.let { videoId ->
                MediaResult.Video(videoId = videoId)
            } ?: IntentCompat.getParcelableExtra(intent, EXTRA_PHOTO_ID, PhotoId::class.java)?.let { photoId ->
                MediaResult.Photo(photoId = photoId)
            }
        }
    }

    data class Request(
        val tourId: TourId,
        val requiredOrientation: VideoOrientation? = null,
    )

    /**
     * createStartIntent stores the enum name. valueOf throws if the string does not match any
     * VideoOrientation constant.
     */
    val requiredOrientation: VideoOrientation?
        get() = intent.getStringExtra(EXTRA_REQUIRED_ORIENTATION)?.let { VideoOrientation.valueOf(it) }

    val shouldCloseAfterCapture: Boolean
        get() = intent.getBooleanExtra(EXTRA_SHOULD_CLOSE_AFTER_CAPTURE, false)

    /**
     * Non-null asserted, so reading this property throws if the activity was started without
     * EXTRA_TOUR_ID.
     */
    override val tourId: TourId
        get() = IntentCompat.getParcelableExtra(intent, EXTRA_TOUR_ID, TourId::class.java)!!

    companion object {
        const val EXTRA_TOUR = "tour"
        const val EXTRA_TOUR_ID = "tour_id"
        const val EXTRA_VIDEO_ID = "video_id"
        const val EXTRA_PHOTO_ID = "photo_id"
        const val EXTRA_SHOULD_CLOSE_AFTER_CAPTURE = "should_close_after_capture"
        const val EXTRA_REQUIRED_ORIENTATION = "required_orientation"

        /**
         * Started this way, shouldCloseAfterCapture stays false, so the caller receives no result.
         */
        fun startActivity(context: Context, tourId: TourId, requiredOrientation: VideoOrientation? = null) {
            val intent = createStartIntent(
                context = context,
                tourId = tourId,
                requiredOrientation = requiredOrientation
            )
            context.startActivity(intent)
        }

        fun createStartIntent(
            context: Context,
            tourId: TourId,
            requiredOrientation: VideoOrientation? = null,
            shouldCloseAfterCapture: Boolean = false,
        ) = Intent(context, ActivityVideoCapture::class.java).apply {
            putExtra(EXTRA_TOUR_ID, tourId)
            putExtra(EXTRA_SHOULD_CLOSE_AFTER_CAPTURE, shouldCloseAfterCapture)
            // A null orientation stores a null string, which requiredOrientation reads back as
            // null.
            putExtra(EXTRA_REQUIRED_ORIENTATION, requiredOrientation?.name)
        }
    }
}
