/*
 * Provides the shared chrome of a sequence detail screen around content specific to each screen.
 * That chrome is a toolbar, duration text, audio toggle, preview player, spinner and image
 * overlay. Child views added after construction, including those declared inside it in XML, are
 * redirected into an inner content container. The binding's own inflation attaches to this
 * FrameLayout itself. Screens push state through updateUi and the individual setters.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.media3.common.Player
import com.bumptech.glide.Glide
import com.brinotec.brinotec.core.features.videoeditor.VideoOrientation
import com.brinotec.brinotec.core.framework.time.toPrettyString
import com.brinotec.brinotec.features.videoeditor.databinding.LayoutSequenceDetailScaffoldBinding
import com.brinotec.nodes.motion.enableScaleOnTouch
import java.io.File
import kotlin.time.Duration

class SequenceDetailScaffold @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding =
        LayoutSequenceDetailScaffoldBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Stays false while the binding inflates, so the layout's root attaches to this frame rather
     * than to a container that does not exist yet.
     */
    private var initialized = false

    /**
     * Runs after binding inflation because property initializers and init blocks execute in
     * declaration order.
     */
    init {
        initialized = true
    }

    fun setupToolbar(
        fragment: Fragment,
        showOptions: () -> Unit,
    ) {
        binding.toolbar.setBackButtonBehavior(fragment)
        binding.toolbar.setOnEdit { showOptions() }
        binding.toolbar.setOnMenuClicked { showOptions() }
    }

    /**
     * Applies name, duration, orientation and audio state together. Loading, playback, overlay and
     * generating state come through separate calls.
     */
    fun updateUi(uiState: SequenceDetailUiState) {
        setSequenceName(uiState.name)
        setSequenceDuration(uiState.duration)
        setOrientation(uiState.orientation)
        setKeepAudio(uiState.keepAudio)
    }

    private fun setOrientation(orientation: VideoOrientation) {
        // Portrait passes 0.5625 and landscape about 1.78.
        binding.aspectRatioLayout.setAspectRatio(
            when (orientation) {
                VideoOrientation.PORTRAIT -> 9f / 16f
                VideoOrientation.LANDSCAPE -> 16f / 9f
            },
        )
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (initialized) {
            binding.containerContent.addView(child, index, params)
        } else {
            super.addView(child, index, params)
        }
    }

    /**
     * Like addView, after construction this clears only the inner content and leaves the scaffold
     * chrome in place.
     */
    override fun removeAllViews() {
        if (initialized) {
            binding.containerContent.removeAllViews()
        } else {
            super.removeAllViews()
        }
    }

    var imageOverlay: File? = null
        set(imageFile) {
            // Setting the same file again (File equality compares paths) skips reloading.
            if (field == imageFile) return
            field = imageFile
            with(binding) {
                imageOverlay.isVisible = imageFile != null
                if (imageFile != null) {
                    Glide.with(imageOverlay).load(imageFile).into(imageOverlay)
                } else {
                    // Clearing cancels any pending Glide load into the now hidden overlay.
                    Glide.with(imageOverlay).clear(imageOverlay)
                }
            }
        }

    private fun setSequenceName(name: String) {
        binding.toolbar.title = name
    }

    fun setSequenceDuration(duration: Duration) {
        binding.textDuration.text = duration.toPrettyString()
    }

    fun enableKeepAudio(onClick: () -> Unit) {
        binding.toggleAudio.isVisible = true
        binding.toggleAudio.enableScaleOnTouch()
        binding.toggleAudio.setOnClickListener { onClick() }
    }

    fun setKeepAudio(keepAudio: Boolean) {
        binding.imageAudio.isChecked = keepAudio
        // Disabled audio shows the icon at half opacity.
        binding.imageAudio.alpha = if (keepAudio) 1f else 0.5f
    }

    fun setLoading(isLoading: Boolean) {
        binding.spinner.isVisible = isLoading
        // Spinner and player container are shown alternately, never together.
        binding.containerPlayer.isVisible = !isLoading
    }

    fun setClipMissing(isClipMissing: Boolean) {
        binding.containerMissingVideo.root.isVisible = isClipMissing
        // This only ever hides the play button. Clearing the flag leaves it hidden until
        // setButtonPlayVisible shows it again.
        if (isClipMissing) {
            binding.buttonPlay.isVisible = false
        }
    }

    fun setOnPreviewClick(onPreviewClick: () -> Unit) {
        binding.cardPreview.enableScaleOnTouch()
        binding.cardPreview.setOnClickListener { onPreviewClick() }
    }

    fun setPlayer(player: Player) {
        binding.playerView.player = player
    }

    fun setButtonPlayVisible(isButtonPlayVisible: Boolean) {
        binding.buttonPlay.isVisible = isButtonPlayVisible
    }

    fun setGenerating(generating: Boolean) {
        binding.badgeRendering.isVisible = generating
        // While generating, the rendering badge takes the place of the duration text.
        binding.textDuration.isVisible = !generating
    }
}
