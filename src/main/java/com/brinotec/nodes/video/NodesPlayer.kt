/*
 * Hosts a player view with a fading control layer, driven by one shared state flow. Taps on the
 * player view toggle the controls, while touches on the slider and the player's playing state also
 * write to the flow. Once initialize has been called, a coroutine in the lifecycle owner's scope
 * reacts to each new state and hides the controls after a delay, but only while they are visible,
 * the player is playing and the user is not scrubbing. When that scope is cancelled, the player is
 * detached and its listener is removed.
 */
package com.brinotec.nodes.video

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.Player
import com.google.android.material.slider.Slider
import com.brinotec.nodes.databinding.NodesPlayerBinding
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** A customizable video player based on [PlayerView] with auto-hiding controls. */
class NodesPlayer @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Passing this frame as the parent attaches the inflated layout to it.
     */
    private val binding = NodesPlayerBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Holds the controls from the start, and views added through animateVisibilityWithControls
     * fade in and out with them.
     */
    private val viewsToAnimate = mutableSetOf<View>(binding.controls)
    private val fadeAnimationDuration = context.resources.getInteger(
        com.google.android.material.R.integer.material_motion_duration_long_1
    ).toLong()
    /**
     * Every change goes through update, so each new state reaches the collector in initialize and
     * can restart the hide timer.
     */
    internal val uiStateFlow = MutableStateFlow(
        UiState(
            isControllerVisible = true,
            isPlaying = false,
            isScrubbing = false
        )
    )

    init {
        binding.playerView.setOnClickListener { toggleControllerVisibility() }
    }

    /**
     * Initializes the player.
     *
     * @param player The [Player] to use as the data source of the player view.
     * @param lifecycleOwner The [LifecycleOwner] used for view lifecycle aware scope and
     *                       lifecycle state observing.
     */
    fun initialize(player: Player, lifecycleOwner: LifecycleOwner) {
        binding.controls.initialize(player, lifecycleOwner)
        binding.controls.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {
                uiStateFlow.update { it.copy(isScrubbing = true) }
            }

            override fun onStopTrackingTouch(slider: Slider) {
                uiStateFlow.update { it.copy(isScrubbing = false) }
            }
        })

        // collectLatest cancels a pending delay when a new state arrives. For example, touching
        // the slider two seconds in sets isScrubbing, which cancels the hide, and releasing it
        // starts a fresh three-second wait.
        lifecycleOwner.lifecycleScope.launch {
            val playerListener = object : Player.Listener {
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    uiStateFlow.update { it.copy(isPlaying = isPlaying) }
                }
            }
            binding.playerView.player = player
            player.addListener(playerListener)
            try {
                uiStateFlow.collectLatest { uiState ->
                    // Auto-hide controller when playing, not scrubbing and visible.
                    if (uiState.isControllerVisible &&
                        uiState.isPlaying &&
                        !uiState.isScrubbing
                    ) {
                        delay(CONTROLS_HIDE_DELAY)
                        hideController()
                    }
                }
            } finally {
                // Runs when the lifecycle scope is cancelled, so the view stops holding the
                // player.
                binding.playerView.player = null
                player.removeListener(playerListener)
            }
        }
    }

    /**
     * Adds a view to be animated with the controller.
     *
     * @param view The [View] to add to the controller animation set.
     */
    fun animateVisibilityWithControls(view: View) {
        if (!viewsToAnimate.contains(view)) {
            viewsToAnimate.add(view)
        }
    }

    private fun toggleControllerVisibility() {
        if (uiStateFlow.value.isControllerVisible) {
            hideController()
        } else {
            showController()
        }
    }

    private fun showController() {
        uiStateFlow.update { it.copy(isControllerVisible = true) }
        viewsToAnimate.forEach { view ->
            view.alpha = 0f
            view.isVisible = true
            view.animate().alpha(1f).setDuration(fadeAnimationDuration)
        }
    }

    internal fun hideController() {
        uiStateFlow.update { it.copy(isControllerVisible = false) }
        // Each view is marked gone only in the end action, once its fade to 0 has finished.
        viewsToAnimate.forEach { view ->
            view.animate()
                .alpha(0f)
                .setDuration(fadeAnimationDuration)
                .withEndAction { view.isGone = true }
        }
    }

    internal data class UiState(
        val isControllerVisible: Boolean,
        val isPlaying: Boolean,
        val isScrubbing: Boolean
    )

    companion object {
        /**
         * The wait before auto-hiding, counted again from each new state.
         */
        internal val CONTROLS_HIDE_DELAY = 3.seconds
    }
}
