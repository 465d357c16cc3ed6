/*
 * Hosts a media3 PlayerView inflated from its layout and passes its player and resize mode
 * straight through to it. Callers can configure playback through this wrapper or through
 * playerView directly.
 */
package com.brinotec.nodes.video

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.OptIn
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.PlayerView
import com.brinotec.nodes.databinding.NodesPlayerViewBinding

class NodesPlayerView
    @OptIn(UnstableApi::class)
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : FrameLayout(context, attrs, defStyleAttr) {
        private val binding: NodesPlayerViewBinding =
            NodesPlayerViewBinding.inflate(
                LayoutInflater.from(getContext()),
                this,
                true, /* attachToRoot */
            )

        // Declared after binding, so the inflated view already exists when this runs.
        init {
            // A negative timeout keeps the controller shown until hidden explicitly
            binding.playerView.setControllerShowTimeoutMs(-1)
        }

        val playerView: PlayerView
            get() = binding.playerView

        // Holds no state of its own; reads and writes go to the inner view, so a player set on
        // playerView directly also shows up here.
        var player: Player?
            get() = playerView.player
            set(value) {
                playerView.player = value
            }

        // Same pass-through as player; values are the resize mode constants PlayerView itself
        // accepts.
        var resizeMode: Int
            get() = playerView.resizeMode
            set(value) {
                playerView.resizeMode = value
            }
    }
