/*
 * Hosts the video editor screen and reads its tour id, optional video project id and optional
 * orientation from intent extras. The companion startActivity overloads build the intent through
 * createStartIntent: one opens an existing project and the other starts a new project with a
 * chosen orientation. The assisted Hilt factory receives those three values when the view model is
 * first created, and the project is reloaded each time the screen resumes.
 */
package com.brinotec.brinotec.features.videoeditor.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.core.TourOwner
import com.brinotec.brinotec.core.features.videoeditor.VideoOrientation
import com.brinotec.brinotec.core.features.videoeditor.VideoProjectId
import com.brinotec.brinotec.features.videoeditor.databinding.ActivityVideoEditorBinding
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback

@AndroidEntryPoint
class ActivityVideoEditor : Hilt_ActivityVideoEditor(), TourOwner {

    /**
     * Created lazily on first access. The creation callback then reads tourId, videoProjectId and
     * videoOrientation from the intent, so the extras must already be present at that point.
     */
    private val videoEditorViewModel: VideoEditorViewModel by
            viewModels(
                    extrasProducer = {
                        defaultViewModelCreationExtras.withCreationCallback<
                                        VideoEditorViewModel.Factory> { factory ->
                            factory.create(tourId, videoProjectId, videoOrientation)
                        }
                    }
            )
    /**
     * The `!!` throws if the extra is missing. Intents built by createStartIntent always set it.
     */
    override val tourId: TourId
        get() =
                IntentCompat.getParcelableExtra(intent, EXTRA_TOUR_ID, TourId::class.java)!!

    val videoProjectId: VideoProjectId?
        get() =
                IntentCompat.getParcelableExtra(
                        intent,
                        EXTRA_VIDEO_PROJECT_ID,
                        VideoProjectId::class.java
                )

    /** Only provided when no video project is provided, to use for a new video project. */
    val videoOrientation: VideoOrientation?
        get() =
                intent.getStringExtra(EXTRA_VIDEO_ORIENTATION)?.let {
                    // valueOf throws for a name that matches no constant. createStartIntent writes
                    // the enum's name, so values from it read back correctly.
                    VideoOrientation.valueOf(it)
                }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityVideoEditorBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first, so the project is reloaded whenever the user
        // comes back to the screen.
        videoEditorViewModel.loadProject()
    }

    companion object {
        private const val EXTRA_TOUR_ID = "tour_id"
        private const val EXTRA_VIDEO_PROJECT_ID = "video_project_id"
        private const val EXTRA_VIDEO_ORIENTATION = "video_orientation"

        fun startActivity(context: Context, tourId: TourId, videoProjectId: VideoProjectId) =
                context.startActivity(createStartIntent(context, tourId, videoProjectId, null))

        fun startActivity(
                context: Context,
                tourId: TourId,
                videoOrientation: VideoOrientation,
        ) = context.startActivity(createStartIntent(context, tourId, null, videoOrientation))

        fun createStartIntent(
                context: Context,
                tourId: TourId,
                videoProjectId: VideoProjectId?,
                videoOrientation: VideoOrientation?,
        ): Intent =
                Intent(context, ActivityVideoEditor::class.java).apply {
                    putExtra(EXTRA_TOUR_ID, tourId)
                    // Exactly one of videoProjectId and videoOrientation is non-null when called
                    // through the startActivity overloads. The null one makes its getter above
                    // return null.
                    putExtra(EXTRA_VIDEO_PROJECT_ID, videoProjectId)
                    putExtra(EXTRA_VIDEO_ORIENTATION, videoOrientation?.name)
                }
    }
}
