/*
 * Binds a media3 Player to a play toggle, a sound toggle, position and duration text, and a seek
 * slider. initialize sets each button's checked state from the player, then keeps the two in step:
 * clicks drive the player, and a Player.Listener writes isPlaying and volume changes back into the
 * buttons. While the lifecycle is at least STARTED, a loop refreshes the text and slider every 32
 * ms. The isScrubbing flag, set by the slider's touch listener, stops that loop from moving the
 * thumb during a drag; the seek happens on release. Each call to initialize adds another slider
 * touch listener and player listener.
 */
package com.brinotec.nodes.video

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.common.Player
import com.google.android.material.slider.Slider
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.brinotec.nodes.databinding.NodesVideoControlsBinding
import com.brinotec.nodes.motion.enableScaleOnTouch
import kotlin.ranges.ClosedFloatingPointRange
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NodesVideoControls @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    internal val binding = NodesVideoControlsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * True between slider touch start and stop; while set, updateUi still updates the text but
     * leaves the slider's range and value alone.
     */
    private var isScrubbing = false

    fun initialize(
        player: Player,
        lifecycleOwner: LifecycleOwner,
    ) {
        // Seeds both toggles from the player's current state, because the player listener only
        // reports later changes.
        binding.setPlaying(player.isPlaying)
        binding.setSoundOn(player.volume > 0)
        setupPlayButton(player)
        setupSoundButton(player)
        setSliderListener(player)
        val lifecycle = lifecycleOwner.lifecycle
        // The listener is added inside this coroutine so the finally block removes it when the
        // lifecycle scope is cancelled.
        lifecycle.coroutineScope.launch {
            val playerListener = object : Player.Listener {
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    LogInstrumentation.d(TAG, "onIsPlayingChanged: ${isPlaying}")
                    binding.setPlaying(isPlaying)
                }

                override fun onVolumeChanged(volume: Float) {
                    LogInstrumentation.d(TAG, "onVolumeChanged: ${volume}")
                    binding.setSoundOn(volume > 0)
                }
            }
            player.addListener(playerListener)
            try {
                // Refresh position and duration periodically while the lifecycle is at least STARTED.
                lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // repeatOnLifecycle cancels this endless loop when the state drops below
                    // STARTED and starts it again when STARTED returns.
                    while (true) {
                        updateUi(player)
                        delay(REFRESH_INTERVAL)
                    }
                }
            } finally {
                player.removeListener(playerListener)
            }
        }
    }

    internal fun updateUi(player: Player) {
        binding.textPosition.text = player.currentPosition.toTimeString()
        binding.textDuration.text = player.duration.toTimeString()
        if (!isScrubbing) {
            binding.nodesVideoControlsSlider.valueFrom = 0f
            // The range is only changed once the duration is positive. coerceIn then clamps the
            // position into it: a position of 10500 with a duration of 10000 gives 10000.
            if (player.duration > 0) {
                binding.nodesVideoControlsSlider.valueTo = player.duration.toFloat()
                binding.nodesVideoControlsSlider.value = player.currentPosition.toFloat()
                    .coerceIn(binding.nodesVideoControlsSlider.valueRange)
            }
        }
    }

    private fun setupSoundButton(player: Player) {
        binding.buttonSound.enableScaleOnTouch()
        binding.buttonSound.setOnClickListener {
            // Reads the button's checked state as the current sound state and switches between
            // mute and full volume; onVolumeChanged then updates the button.
            player.volume = if (binding.isSoundOn) 0f else 1f
        }
    }

    private fun setupPlayButton(player: Player) {
        binding.buttonPlay.enableScaleOnTouch()
        binding.buttonPlay.setOnClickListener {
            // The checked state stands for playback; onIsPlayingChanged writes the real state back
            // after play or pause.
            if (binding.isPlaying) {
                player.pause()
            } else {
                player.play()
            }
        }
    }

    private fun setSliderListener(player: Player) {
        binding.nodesVideoControlsSlider.addOnSliderTouchListener(object :
            Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {
                isScrubbing = true
            }

            override fun onStopTrackingTouch(slider: Slider) {
                isScrubbing = false
                // The slider's range is set from the duration in milliseconds, so its value passes
                // straight to seekTo as a position.
                player.seekTo(slider.value.toLong())
            }
        })
    }

    fun addOnSliderTouchListener(listener: Slider.OnSliderTouchListener) {
        binding.nodesVideoControlsSlider.addOnSliderTouchListener(listener)
    }

    // Formats milliseconds as mm:ss.
    private fun Long.toTimeString(): String {
        // Integer division drops the sub-second part. Minutes are not wrapped into hours: 125000
        // ms gives "02:05", and 3725000 ms gives "62:05".
        val seconds = this / 1000
        return String.format("%02d:%02d", seconds / 60, seconds % 60)
    }

    private val Slider.valueRange: ClosedFloatingPointRange<Float>
        get() = valueFrom..valueTo

    private val NodesVideoControlsBinding.isPlaying: Boolean
        get() = buttonPlay.isChecked

    private fun NodesVideoControlsBinding.setPlaying(value: Boolean) {
        buttonPlay.isChecked = value
    }

    private val NodesVideoControlsBinding.isSoundOn: Boolean
        get() = buttonSound.isChecked

    private fun NodesVideoControlsBinding.setSoundOn(value: Boolean) {
        buttonSound.isChecked = value
    }

    companion object {
        /**
         * About 31 refreshes per second while started.
         */
        private val REFRESH_INTERVAL = 32.toDuration(DurationUnit.MILLISECONDS)

        private const val TAG = "NodesVideoControls"
    }
}
