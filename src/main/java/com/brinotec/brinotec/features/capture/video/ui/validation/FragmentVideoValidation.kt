/*
 * Shows a freshly recorded video for review before it is kept: it plays the file, lets the user
 * pick a range with a trimmer widget, and shows the tour name, file size and duration.
 * onViewCreated leaves at once if the file is gone, and otherwise wires observers, player,
 * trimmer, listeners and initial playback in that order. While the user drags the trimmer the
 * player holds the full file, and once the drag stops it holds a clipped item for the chosen
 * range, which is also passed to the view model. Save and discard go through the view model, whose
 * state flow disables the buttons while saving and pops the back stack on completion or failure.
 */
package com.brinotec.brinotec.features.capture.video.ui.validation

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.brinotec.brinotec.core.R
import com.brinotec.brinotec.core.framework.coroutines.collect
import com.brinotec.brinotec.core.framework.coroutines.throttleLatest
import com.brinotec.brinotec.core.framework.layout.showToast
import com.brinotec.brinotec.core.framework.logging.EventLogger
import com.brinotec.brinotec.core.framework.media.bindToLifecycleOwner
import com.brinotec.brinotec.core.framework.media.seekTo
import com.brinotec.brinotec.core.framework.media.VideoDurationProvider
import com.brinotec.brinotec.core.framework.media.player.AudioVideoPlayer
import com.brinotec.brinotec.core.framework.time.toPrettyString
import com.brinotec.brinotec.features.capture.common.data.CaptureLogger
import com.brinotec.brinotec.features.capture.common.domain.CaptureType
import com.brinotec.brinotec.features.capture.databinding.FragmentVideoValidationBinding
import com.brinotec.nodes.motion.enableScaleOnTouch
import com.brinotec.nodes.video.NodesVideoTrimmer
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import javax.inject.Provider
import kotlin.math.abs
import kotlin.math.sign
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Hilt builds the view model through its assisted Factory, using the tour id and video file from
 * the navigation arguments.
 */
@AndroidEntryPoint
class FragmentVideoValidation :
    Hilt_FragmentVideoValidation(com.brinotec.brinotec.features.capture.R.layout.fragment_video_validation) {
    private val args: FragmentVideoValidationArgs by navArgs()

    private val viewModel: VideoValidationViewModel by viewModels(extrasProducer = {
        defaultViewModelCreationExtras.withCreationCallback<VideoValidationViewModel.Factory> {
            it.create(args.tourId, args.videoFile)
        }
    })

    /**
     * A Provider is injected, and get() is called once per onViewCreated, after the file check, so
     * no player is fetched for a missing file.
     */
    @Inject
    @AudioVideoPlayer
    lateinit var playerProvider: Provider<Player>

    @Inject
    lateinit var captureLoggerFactory: CaptureLogger.Factory
    /**
     * Built on first use, which happens in a click listener, after injection has set the factory.
     */
    private val captureLogger: CaptureLogger by lazy {
        captureLoggerFactory.create(CaptureType.VIDEO)
    }

    @Inject
    lateinit var videoDurationProvider: VideoDurationProvider

    @Inject
    lateinit var eventLogger: EventLogger

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentVideoValidationBinding.bind(view)

        // With no recorded file there is nothing to review, so the screen pops itself before any
        // player, listener or coroutine is set up.
        if (!args.videoFile.exists()) {
            closeValidation()
            return
        }

        val player = playerProvider.get()

        // setupPlayer adds the end-of-playback listener before initializeVideo starts playback, so
        // that handling applies from the first play.
        setObservers(binding)
        setupPlayer(binding, player)
        setupTrimmer(binding.trimmer, player)
        setListeners(binding, player)
        initializeVideo(binding, player)
        setVideoInfo(binding)

        eventLogger.logEvent(SCREEN_EVENT)
    }

    private fun setObservers(binding: FragmentVideoValidationBinding) =
        viewLifecycleOwner.collect(viewModel.state) { state ->
            when (state) {
                VideoValidationState.Idle -> { /* Do nothing */
                }

                // Both buttons are disabled so that no second save or discard can start while the
                // view model is working.
                VideoValidationState.Saving -> {
                    binding.progressBar.setLoading(true)
                    binding.buttonValidate.isEnabled = false
                    binding.buttonDiscard.isEnabled = false
                }

                is VideoValidationState.Saved -> {
                    closeValidation()
                }

                VideoValidationState.Discarded -> {
                    closeValidation()
                }

                // After the error toast, the screen closes just as it does for Saved and
                // Discarded.
                VideoValidationState.Failed -> {
                    requireActivity().showToast(R.string.ErrowhenSavingZipFile)
                    closeValidation()
                }
            }
        }

    private fun setListeners(
        binding: FragmentVideoValidationBinding,
        player: Player
    ) {
        binding.cardPreview.enableScaleOnTouch()
        // Tapping the preview toggles play and pause; the play overlay follows through
        // onIsPlayingChanged.
        binding.cardPreview.setOnClickListener {
            if (player.isPlaying) {
                player.pause()
            } else {
                player.play()
            }
        }

        binding.buttonValidate.setOnClickListener {
            captureLogger.logSave()
            viewModel.saveVideo()
        }

        binding.buttonDiscard.setOnClickListener {
            captureLogger.logDiscard()
            viewModel.discardVideo()
        }
    }

    private fun setupPlayer(
        binding: FragmentVideoValidationBinding,
        player: Player
    ) {
        binding.playerView.setPlayer(player)

        player.addListener(
            object : Player.Listener {
                // On reaching the end, playback pauses and rewinds to position zero, which for a
                // clipped item is the clip start, so the preview waits on its first frame.
                override fun onPlaybackStateChanged(playbackState: Int) {
                    if (playbackState == Player.STATE_ENDED) {
                        player.pause()
                        player.seekTo(0)
                    }
                }

                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    // The overlay shows only when paused and not while the trimmer is being
                    // dragged.
                    binding.buttonPlay.isVisible = !isPlaying && !binding.trimmer.isSeeking
                }
            }
        )
        // Ties the player to the view lifecycle, so it is bound to the view rather than to the
        // fragment.
        player.bindToLifecycleOwner(viewLifecycleOwner)
    }

    @OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
    private fun setupTrimmer(
        trimmer: NodesVideoTrimmer,
        player: Player
    ) = viewLifecycleOwner.lifecycleScope.launch {
        // The duration is read once, and trimmer values are fractions of it: 0.25 of a 40 s video
        // seeks to 10 s.
        val videoDuration = getVideoDuration()

        // collectLatest cancels the seekValuesFlow collection from START when STOP arrives, so
        // late drag positions are not applied to the clipped item.
        trimmer.seekEventsFlow.collectLatest { seekEvent ->
            when (seekEvent) {
                NodesVideoTrimmer.SeekEvent.START -> {
                    // When seek started, we load a full video
                    player.prepare(buildMediaItem())
                    player.pause()

                    // Seeks are limited to one per SEEK_THROTTLE_PERIOD, with the newest position
                    // kept, so a fast drag does not flood the player.
                    trimmer.seekValuesFlow
                        .throttleLatest(period = SEEK_THROTTLE_PERIOD)
                        .collect { seekPosition ->
                            player.seekTo(videoDuration * seekPosition.toDouble())
                        }
                }

                NodesVideoTrimmer.SeekEvent.STOP -> {
                    // When seek ended, we load a trimmed video
                    val (start, end) =
                        trimmer.getStartEndValues().map { videoDuration * it.toDouble() }
                    // The view model gets the same start and end used for the preview clip.
                    viewModel.trimVideo(start, end)

                    player.prepare(buildMediaItem(start, end))
                    player.play()
                }
            }
        }
    }

    private suspend fun getVideoDuration(): Duration =
        videoDurationProvider.getDuration(videoFile = args.videoFile.toFile())

    /**
     * Reloading is skipped when the item equals the current one, so repeated START events do not
     * reset playback.
     */
    private fun Player.prepare(mediaItem: MediaItem) {
        if (currentMediaItem != mediaItem) {
            setMediaItem(mediaItem)
            prepare()
        }
    }

    private fun initializeVideo(
        binding: FragmentVideoValidationBinding,
        player: Player
    ) {
        val mediaItem = MediaItem.fromUri(videoUri)
        player.prepare(mediaItem)

        player.play()
        binding.trimmer.setVideo(videoUri)
    }

    private fun buildMediaItem(
        start: Duration,
        end: Duration
    ): MediaItem {
        // The clip bounds are whole milliseconds, for example start 1.5 s and end 4.25 s give 1500
        // and 4250.
        val mediaItem =
            MediaItem.Builder()
                .setUri(videoUri)
                .setClippingConfiguration(
                    MediaItem.ClippingConfiguration.Builder()
                        .setStartPositionMs(start.inWholeMilliseconds)
                        .setEndPositionMs(end.inWholeMilliseconds)
                        .build()
                )
                .build()
        return mediaItem
    }

    private fun buildMediaItem(): MediaItem = MediaItem.fromUri(videoUri)

    /**
     * Single-threaded lazy; the value is read from UI callbacks and from coroutines in the view
     * lifecycle scope.
     */
    private val videoUri: Uri by lazy(LazyThreadSafetyMode.NONE) {
        Uri.fromFile(args.videoFile.toFile())
    }

    /**
     * Sets the tour name, the human readable size and the duration of the video.
     */
    private fun setVideoInfo(binding: FragmentVideoValidationBinding) {
        binding.textTourName.text = viewModel.tourName
        binding.textSize.text = args.videoFile.toFile().length().computeHumanReadableFileSize()
        // The duration is read in a coroutine, so the name and size appear before it.
        viewLifecycleOwner.lifecycleScope.launch {
            binding.textDuration.text = getVideoDuration().toPrettyString()
        }
    }

    private fun Long.computeHumanReadableFileSize(): String {
        // abs(Long.MIN_VALUE) would overflow, so that value is mapped to Long.MAX_VALUE for the
        // magnitude checks.
        val value = if (this == Long.MIN_VALUE) Long.MAX_VALUE else abs(this)
        // Below 1024 the signed original is printed in bytes, for example 500 gives "500 B".
        if (value < 1024) return "$this B"

        // bits falls by 10 each pass, so each next unit threshold is checked in turn, and the loop
        // stops once bits drops below zero.
        var bits = 40
        var result = value
        var unitPrefix = 0
        // Divide result by 1024 as long as the value exceeds the threshold of the next unit prefix.
        while (bits >= 0 && value > 0xfffccccccccccccL shr bits) {
            // Each pass divides by 1024 and moves one prefix up.
            result = result shr 10
            unitPrefix++
            bits -= 10
        }

        // A final division by 1024.0 happens here as a double, which is why index 0 of
        // FILE_SIZE_UNITS is K; the original sign is restored. If result is 1536 with unitPrefix
        // 0, the output is "1.5 KiB".
        val significand = result * this.sign / 1024.0
        val unit = FILE_SIZE_UNITS[unitPrefix]

        // Format the computed output and append unit prefix and conventional suffix "iB"
        return String.format("%.1f %ciB", significand, unit)
    }

    /**
     * Used on missing file, save, discard and failure, so each of these leaves the screen the same
     * way.
     */
    private fun closeValidation() =
        findNavController().popBackStack()

    companion object {
        // Minimum gap between player seeks while the trimmer is dragged.
        private val SEEK_THROTTLE_PERIOD = 300.toDuration(DurationUnit.MILLISECONDS)

        // Binary unit prefixes, starting with kilo
        private const val FILE_SIZE_UNITS = "KMGTPE"

        // Logged once per onViewCreated that passes the file check.
        private const val SCREEN_EVENT = "screen_view_video_validate"
    }
}
