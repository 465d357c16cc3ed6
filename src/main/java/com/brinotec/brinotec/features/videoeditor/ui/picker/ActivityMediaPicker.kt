/*
 * Lets a caller start a media picker for one tour and get back either a picked video or a picked
 * photo. The caller launches it through Contract, whose createIntent builds the start intent with
 * the tour id and the optional orientation name as extras. The activity reads those extras back
 * through its tourId and requiredOrientation getters. Picking code calls finishWithVideoId or
 * finishWithPhotoId, which set an OK result carrying one id extra and close the activity.
 * parseResult then turns that result into a MediaResult.
 */
package com.brinotec.brinotec.features.videoeditor.ui.picker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.IntentCompat
import com.brinotec.brinotec.core.PhotoId
import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.core.TourOwner
import com.brinotec.brinotec.core.VideoId
import com.brinotec.brinotec.core.features.videoeditor.MediaResult
import com.brinotec.brinotec.core.features.videoeditor.VideoOrientation
import com.brinotec.brinotec.features.videoeditor.databinding.ActivityMediaPickerBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ActivityMediaPicker : Hilt_ActivityMediaPicker(), TourOwner {

    /**
     * Read from the launch intent on every access. The non-null assertion throws if the activity
     * was started without the tour id extra, which createStartIntent always adds.
     */
    override val tourId: TourId
        get() = IntentCompat.getParcelableExtra(intent, EXTRA_TOUR_ID, TourId::class.java)!!

    /**
     * The orientation travels as the enum constant's name, so this is null when no orientation was
     * requested.
     */
    val requiredOrientation: VideoOrientation?
        get() = intent.getStringExtra(EXTRA_REQUIRED_ORIENTATION)?.let(VideoOrientation::valueOf)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityMediaPickerBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    fun finishWithVideoId(videoId: VideoId) {
        finishWithExtra(EXTRA_VIDEO_ID, videoId)
    }

    fun finishWithPhotoId(photoId: PhotoId) {
        finishWithExtra(EXTRA_PHOTO_ID, photoId)
    }

    /**
     * The result intent holds just one id extra, so parseResult sees either a video or a photo.
     */
    private fun finishWithExtra(key: String, value: Parcelable) {
        val intent = Intent()
        intent.putExtra(key, value)

        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    data class Request(val tourId: TourId, val requiredOrientation: VideoOrientation? = null)

    class Contract : ActivityResultContract<Request, MediaResult?>() {

        override fun createIntent(context: Context, input: Request): Intent {
            return createStartIntent(context, input.tourId, input.requiredOrientation)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): MediaResult? {
            // A cancelled picker or a missing result intent yields null, and so does an OK result
            // with neither id extra.
            if (resultCode != Activity.RESULT_OK || intent == null) return null

            val videoId = IntentCompat.getParcelableExtra(intent, EXTRA_VIDEO_ID, VideoId::class.java)
            val photoId = IntentCompat.getParcelableExtra(intent, EXTRA_PHOTO_ID, PhotoId::class.java)

            // Video is checked before photo, so an intent carrying both ids would be reported as a
            // video.
            return when {
                videoId != null -> MediaResult.Video(videoId)
                photoId != null -> MediaResult.Photo(photoId)
                else -> null
            }
        }
    }

    companion object {

        private fun createStartIntent(
            context: Context,
            tourId: TourId,
            requiredOrientation: VideoOrientation? = null
        ): Intent {
            return Intent(context, ActivityMediaPicker::class.java).apply {
                putExtra(EXTRA_TOUR_ID, tourId)
                putExtra(EXTRA_REQUIRED_ORIENTATION, requiredOrientation?.name)
            }
        }

        private const val EXTRA_TOUR_ID = "tour_id"
        private const val EXTRA_REQUIRED_ORIENTATION = "required_orientation"
        private const val EXTRA_VIDEO_ID = "video_id"
        private const val EXTRA_PHOTO_ID = "photo_id"
    }
}
