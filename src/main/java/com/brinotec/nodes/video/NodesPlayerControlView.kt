/*
 * Wraps a media3 player control view whose controls stay shown until toggled, and hides them after
 * three seconds of uninterrupted playback. Player callbacks and time bar scrub callbacks write
 * into one state flow. A collector launched by initialize restarts the hide timer on each state
 * change. toggleVisibility both shows or hides the controls and records the result, which
 * visibilityFlow republishes.
 */
package com.brinotec.nodes.video

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.Player
import androidx.media3.ui.R
import androidx.media3.ui.TimeBar
import com.brinotec.nodes.databinding.NodesPlayerControlViewBinding
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class NodesPlayerControlView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        /**
         * This is the wait after the last qualifying state change before hiding; any state change
         * during the wait restarts the count.
         */
        private val HIDE_DELAY = 3.seconds
    }

    private val binding: NodesPlayerControlViewBinding =
        NodesPlayerControlViewBinding.inflate(
            LayoutInflater.from(getContext()),
            this,
            true, /* attachToRoot */
        )
    private val playerControlView =
        binding.playerControlView.apply {
            // A negative timeout keeps the controls shown until hidden explicitly
            showTimeoutMs = -1
            // Track scrubbing on the time bar so the controls are not auto-hidden meanwhile
            findViewById<View>(R.id.exo_progress)?.let { exoProgressView ->
                (exoProgressView as? TimeBar)?.addListener(
                    object : TimeBar.OnScrubListener {
                        // This runs only when a scrub begins, after construction has finished, so
                        // uiStateFlow (declared below) is set by then. Setting isScrubbing cancels
                        // any pending hide.
                        override fun onScrubStart(
                            timeBar: TimeBar,
                            position: Long,
                        ) {
                            uiStateFlow.update { oldState ->
                                oldState.copy(
                                    isScrubbing = true,
                                )
                            }
                        }

                        override fun onScrubMove(
                            timeBar: TimeBar,
                            position: Long,
                        ) {
                            // Do nothing
                        }

                        // The flag is cleared whether or not the scrub was canceled, so a still
                        // visible, playing view starts a fresh hide countdown.
                        override fun onScrubStop(
                            timeBar: TimeBar,
                            position: Long,
                            canceled: Boolean,
                        ) {
                            uiStateFlow.update { oldState ->
                                oldState.copy(
                                    isScrubbing = false,
                                )
                            }
                        }
                    },
                )
            }
        }
    // This is the single record the hide logic reads. It starts visible to match the shown
    // controls, and not playing until the player reports a change.
    private val uiStateFlow = MutableStateFlow(UiState(isVisible = true, isPlaying = false, isScrubbing = false))

    // Emits only when visibility flips; changes to playing or scrubbing alone produce nothing.
    val visibilityFlow: Flow<Boolean> =
        uiStateFlow.map { it.isVisible }.distinctUntilChanged()

    fun initialize(
        player: Player,
        lifecycleOwner: LifecycleOwner,
    ) {
        // The work is tied to the owner's lifecycle scope. When that scope is cancelled, the
        // finally block below undoes the attachments.
        lifecycleOwner.lifecycleScope.launch {
            val listener =
                object : Player.Listener {
                    override fun onIsPlayingChanged(isPlaying: Boolean) {
                        uiStateFlow.update { oldState ->
                            oldState.copy(
                                isPlaying = isPlaying,
                            )
                        }
                    }
                }
            playerControlView.player = player
            player.addListener(listener)
            try {
                // Hide the controls after a delay while playing and not scrubbing
                uiStateFlow.collectLatest { state ->
                    if (state.isVisible && state.isPlaying && !state.isScrubbing) {
                        // collectLatest cancels this delay on the next state change. For example,
                        // pausing 2 s in means no hide, and resuming then starts a new full 3 s
                        // wait.
                        delay(HIDE_DELAY)
                        // The controls are visible here, so this hides them. The resulting
                        // isVisible=false state stops further countdowns until they are shown
                        // again.
                        toggleVisibility()
                    }
                }
            } finally {
                // Runs on cancellation as well as normal exit, detaching both the view's player
                // and the listener added above.
                playerControlView.player = null
                player.removeListener(listener)
            }
        }
    }

    fun setShowMultiWindowTimeBar(showMultiWindowTimeBar: Boolean) {
        playerControlView.setShowMultiWindowTimeBar(showMultiWindowTimeBar)
    }

    fun toggleVisibility() {
        // Reads the recorded state rather than the view, so each call flips relative to the last
        // recorded value.
        val shouldShow = !uiStateFlow.value.isVisible
        if (shouldShow) {
            playerControlView.show()
        } else {
            playerControlView.hide()
        }
        // Recording after show/hide makes the collector react: showing while playing starts a new
        // hide countdown.
        uiStateFlow.update { oldState ->
            oldState.copy(
                isVisible = shouldShow,
            )
        }
    }

    private data class UiState(
        val isVisible: Boolean,
        val isPlaying: Boolean,
        val isScrubbing: Boolean,
    )
}
