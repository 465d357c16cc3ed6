package cubi.casa.cubicapture

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.google.gson.JsonParser
import java.io.File

/**
 * Plays back a finished scan's video.mp4 with its warnings on a ScanTimeline. Each rendered frame
 * posts a ScanPlaybackFrameUpdate, which moves the time, frame counter and seek bar.
 */
class ScanPlayback : Fragment() {

    var exoPlayer: ExoPlayer? = null
    lateinit var timeText: TextView
    lateinit var frameNumberText: TextView
    lateinit var seekBar: SeekBar
    private lateinit var eventsText: TextView
    private lateinit var timeline: ScanTimeline
    private lateinit var playerView: PlayerView

    /**
     * The scan video is encoded at fps frames per second, one frame every oneFrameMicros.
     */
    val fps = 10
    val oneFrameMicros = 1_000_000L / fps
    var currentFrameNumber = 0
    var totalFrames = 0
        private set
    private var events: List<ScanEvent> = emptyList()
    private val mainHandler = Handler(Looper.getMainLooper())

    private val scanFolder: File
        get() = File(requireArguments().getString(ARG_SCAN_FOLDER)!!)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        playerView = PlayerView(context).apply { useController = false }
        timeText = TextView(context)
        frameNumberText = TextView(context)
        eventsText = TextView(context)
        timeline = ScanTimeline(context)
        seekBar = SeekBar(context).apply { max = SEEK_BAR_MAX }
        val controls = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(eventsText)
            addView(timeline, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, TIMELINE_HEIGHT))
            addView(seekBar)
            addView(LinearLayout(context).apply {
                addView(timeText, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                addView(frameNumberText)
            })
        }
        return FrameLayout(context).apply {
            addView(playerView)
            addView(controls, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
            ))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        events = readEvents(File(scanFolder, "feedback.json"))
        val player = ExoPlayer.Builder(requireContext()).build()
        exoPlayer = player
        playerView.player = player
        // Called on the playback thread for every frame about to be rendered.
        player.setVideoFrameMetadataListener { presentationTimeUs, _, _, _ ->
            val update = ScanPlaybackFrameUpdate(this, presentationTimeUs)
            mainHandler.post { update() }
        }
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_READY && totalFrames == 0) {
                    totalFrames = (player.duration * fps / 1000).toInt()
                    timeline.drawChapters(events, totalFrames, requireContext().applicationContext)
                }
            }
        })
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser && player.duration > 0) {
                    player.seekTo(progress * player.duration / SEEK_BAR_MAX)
                }
            }

            override fun onStartTrackingTouch(bar: SeekBar) = player.pause()
            override fun onStopTrackingTouch(bar: SeekBar) = player.play()
        })
        player.setMediaItem(MediaItem.fromUri(Uri.fromFile(File(scanFolder, "video.mp4"))))
        player.prepare()
        player.play()
    }

    override fun onDestroyView() {
        mainHandler.removeCallbacksAndMessages(null)
        exoPlayer?.release()
        exoPlayer = null
        super.onDestroyView()
    }

    /**
     * Shows the names of the events that cover frameNumber.
     */
    fun updateActiveEvents(frameNumber: Int) {
        eventsText.text = events
            .filter { frameNumber in it.startFrame..it.endFrame }
            .joinToString("\n") { it.name }
    }

    /**
     * Frame 754 at 10 fps gives "01:15".
     */
    fun toTimeString(frameNumber: Int): String {
        val seconds = frameNumber / fps
        return "%02d:%02d".format(seconds / 60, seconds % 60)
    }

    /**
     * Finished events of feedback.json become warnings on the timeline. A missing or unreadable
     * file gives none.
     */
    private fun readEvents(feedbackFile: File): List<ScanEvent> {
        if (!feedbackFile.exists()) return emptyList()
        return try {
            JsonParser.parseString(feedbackFile.readText()).asJsonObject
                .getAsJsonArray("events")
                .map { it.asJsonObject }
                .filter { it.has("endFrame") }
                .map { event ->
                    val type = FeedbackEvent.EventType.valueOf(event.get("type").asString)
                    ScanEvent(
                        getString(eventNameRes(type)),
                        event.get("startFrame").asInt,
                        event.get("endFrame").asInt,
                        EventType.WARNING
                    )
                }
        } catch (e: Exception) {
            emptyList()
        }
    }

    private fun eventNameRes(type: FeedbackEvent.EventType): Int = when (type) {
        FeedbackEvent.EventType.EXCESS_MOTION -> R.string.cc_playback_excessive_motion
        FeedbackEvent.EventType.INSUFFICIENT_LIGHTING_OR_FEATURES -> R.string.cc_playback_insufficient
        FeedbackEvent.EventType.SIDEWAYS_WALK -> R.string.cc_playback_sideways
        FeedbackEvent.EventType.FLOOR_SCANNING -> R.string.cc_playback_floor
        FeedbackEvent.EventType.CEILING_SCANNING -> R.string.cc_playback_ceiling
        FeedbackEvent.EventType.HORIZONTAL_SCANNING -> R.string.cc_playback_horizontal
        FeedbackEvent.EventType.WRONG_ORIENTATION -> R.string.cc_playback_wrong_orientation
        FeedbackEvent.EventType.FAST_ROTATION -> R.string.cc_playback_fast_rotation
        FeedbackEvent.EventType.PROXIMITY_CLOSE,
        FeedbackEvent.EventType.PROXIMITY_FAR -> R.string.cc_playback_too_close
    }

    companion object {
        private const val ARG_SCAN_FOLDER = "scanFolder"
        private const val SEEK_BAR_MAX = 1000
        private const val TIMELINE_HEIGHT = 24

        fun newInstance(scanFolder: File) = ScanPlayback().apply {
            arguments = Bundle().apply { putString(ARG_SCAN_FOLDER, scanFolder.path) }
        }
    }
}
