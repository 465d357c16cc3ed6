/*
 * Full-screen activity that plays a single video from a URI passed in its start intent, looping it
 * until the user closes the screen. The companion builds the start intent and stores the URI as an
 * extra, and videoUri reads it back. onCreate inflates the layout and then sets up the player
 * before the close button. The Player is injected under the AudioVideoPlayer qualifier. It is
 * attached to the view and to this activity's lifecycle before the media item is set and playback
 * starts.
 */
package com.brinotec.brinotec.core.framework.media.player

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.core.content.IntentCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import com.brinotec.brinotec.core.databinding.ActivityVideoPlayerBinding
import com.brinotec.brinotec.core.framework.media.bindToLifecycleOwner
import com.brinotec.nodes.motion.enableScaleOnTouch
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class ActivityVideoPlayer : Hilt_ActivityVideoPlayer() {

    @Inject
    @AudioVideoPlayer
    lateinit var player: Player
    /**
     * This is read from the intent each time it is accessed. It throws IllegalArgumentException
     * when the extra is missing, so a bad intent fails inside setupPlayer during onCreate.
     */
    private val videoUri
        get() = requireNotNull(IntentCompat.getParcelableExtra(intent, EXTRA_VIDEO_URI, Uri::class.java)) {
            "Video uri is required"
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityVideoPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupPlayer(binding)
        setupCloseButton(binding)
    }

    /**
     * The close button only finishes the activity.
     */
    private fun setupCloseButton(binding: ActivityVideoPlayerBinding) = binding.buttonClose.apply {
        enableScaleOnTouch()
        setOnClickListener {
            finish()
        }
    }

    private fun setupPlayer(binding: ActivityVideoPlayerBinding) {
        val lifecycleOwner = this
        // The same activity serves as the lifecycle owner for both the view and the player, so
        // both follow one lifecycle.
        binding.player.initialize(player, lifecycleOwner)
        binding.player.animateVisibilityWithControls(binding.buttonClose)

        val mediaItem = MediaItem.fromUri(videoUri)
        with(player) {
            setMediaItem(mediaItem)
            // REPEAT_MODE_ONE restarts the same item whenever it ends, so the one video loops
            // until the activity finishes.
            repeatMode = Player.REPEAT_MODE_ONE
            prepare()
            play()
            bindToLifecycleOwner(lifecycleOwner)
        }
    }

    companion object {

        /**
         * videoUri reads with getParcelableExtra, so it must use this same key.
         */
        private const val EXTRA_VIDEO_URI = "video_uri"

        internal fun startActivity(activity: Activity, videoUri: Uri) {
            activity.startActivity(createStartIntent(activity, videoUri))
        }

        internal fun createStartIntent(context: Context, videoUri: Uri) =
            Intent(context, ActivityVideoPlayer::class.java)
                .apply {
                    // Storing the Uri as a Parcelable matches the Parcelable read in videoUri.
                    putExtra(EXTRA_VIDEO_URI, videoUri as Parcelable)
                }
    }
}
