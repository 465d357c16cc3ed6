/*
 * Hosts the video project gallery screen; its content comes from the layout inflated in onCreate.
 * The project it shows travels as a Parcelable intent extra, which createStartIntent writes and
 * videoProjectId reads back under the same key.
 */
package com.brinotec.brinotec.features.videoeditor.ui.gallery

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.IntentCompat
import com.brinotec.brinotec.core.features.videoeditor.VideoProjectId
import com.brinotec.brinotec.features.videoeditor.databinding.ActivityVideoProjectGalleryBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ActivityVideoProjectGallery : Hilt_ActivityVideoProjectGallery() {
    /**
     * Read again from the intent on each access. The !! throws if the extra is missing, so the
     * activity must be launched through createStartIntent or startActivity.
     */
    val videoProjectId: VideoProjectId
        get() = IntentCompat.getParcelableExtra(
            intent,
            EXTRA_VIDEO_PROJECT_ID,
            VideoProjectId::class.java
        )!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityVideoProjectGalleryBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    companion object {
        private const val EXTRA_VIDEO_PROJECT_ID = "video_project_id"

        /**
         * A convenience wrapper that builds the intent with createStartIntent and launches it from
         * the given activity.
         */
        fun startActivity(
            activity: Activity,
            videoProjectId: VideoProjectId
        ) {
            activity.startActivity(
                createStartIntent(
                    context = activity,
                    videoProjectId = videoProjectId
                )
            )
        }

        fun createStartIntent(
            context: Context,
            videoProjectId: VideoProjectId
        ): Intent {
            return Intent(context, ActivityVideoProjectGallery::class.java).apply {
                putExtra(EXTRA_VIDEO_PROJECT_ID, videoProjectId)
            }
        }
    }
}
