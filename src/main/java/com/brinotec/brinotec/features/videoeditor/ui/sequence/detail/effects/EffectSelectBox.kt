/*
 * Shows a selectable card with a title, an optional description and an optional looping preview
 * video, all read from XML attributes. The init block fills in the text and, when a video resource
 * is given, hands it to prepareVideo. prepareVideo waits until the view is attached, then loads
 * the raw resource into the injected player. It also binds playback to the view tree's lifecycle
 * owner, which plays, pauses and finally releases the player. The Checkable methods keep a flag
 * and show it as the card's stroke width.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.effects

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.FrameLayout
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import com.brinotec.brinotec.core.framework.media.player.VideoPlayer
import com.brinotec.brinotec.features.videoeditor.R
import com.brinotec.brinotec.features.videoeditor.databinding.LayoutEffectSelectBoxBinding
import com.brinotec.brinotec.framework.utils.FileUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider

@AndroidEntryPoint
class EffectSelectBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_EffectSelectBox(context, attrs, defStyleAttr), Checkable {

    @Inject
    @VideoPlayer
    lateinit var playerProvider: Provider<Player>

    @get:VisibleForTesting
    internal val player: Player by lazy(LazyThreadSafetyMode.NONE) { playerProvider.get() }
    @get:VisibleForTesting
    internal val binding: LayoutEffectSelectBoxBinding = LayoutEffectSelectBoxBinding.inflate(LayoutInflater.from(context), this, true)

    private var checked = false

    init {
        context.obtainStyledAttributes(attrs, R.styleable.EffectSelectBox, defStyleAttr, 0).apply {
            binding.textTitle.text = getString(R.styleable.EffectSelectBox_title)

            val descriptionText = getString(R.styleable.EffectSelectBox_description)
            binding.textDescription.text = descriptionText
            // A missing description attribute gives null, and the view is then removed from
            // layout.
            binding.textDescription.visibility = if (descriptionText == null) GONE else VISIBLE

            val videoResId = getResourceId(R.styleable.EffectSelectBox_video, 0)

            // A resource id of 0 means the video attribute was not set, so no player is created.
            if (videoResId != 0) {
                prepareVideo(videoResId)
            }

            recycle()
        }
    }

    private fun prepareVideo(videoResId: Int) {
        // A view is normally detached while its constructor runs, and findViewTreeLifecycleOwner
        // needs the attached tree, so setup is usually deferred.
        if (isAttachedToWindow) {
            binding.playerView.player = player

            FileUtils.getUriFromRawRes(context, videoResId).let { uri ->
                player.setMediaItem(MediaItem.fromUri(uri))
                player.prepare()
                player.repeatMode = Player.REPEAT_MODE_ONE
            }

            findViewTreeLifecycleOwner()?.bindToLifecycleOwner()
        } else {
            addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Removed first so that attaching again after a detach does not reload the
                    // media.
                    removeOnAttachStateChangeListener(this)
                    binding.playerView.player = player

                    FileUtils.getUriFromRawRes(context, videoResId).let { uri ->
                        player.setMediaItem(MediaItem.fromUri(uri))
                        player.prepare()
                        player.repeatMode = Player.REPEAT_MODE_ONE
                    }

                    this@EffectSelectBox.findViewTreeLifecycleOwner()?.bindToLifecycleOwner()
                }

                override fun onViewDetachedFromWindow(v: View) = Unit
            })
        }
    }

    fun playVideo() {
        player.play()
    }

    @VisibleForTesting
    internal fun LifecycleOwner.bindToLifecycleOwner() {
        // After onDestroy the player is released and this observer is removed, so the player is
        // not used by this observer again.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                player.play()
            }

            override fun onPause(owner: LifecycleOwner) {
                player.pause()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                player.release()
                owner.lifecycle.removeObserver(this)
            }
        })
    }

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        // A width of 0 hides the border, so only checked boxes show an outline.
        binding.cardView.strokeWidth =
            if (!checked) 0 else resources.getDimensionPixelSize(R.dimen.effect_select_box_stroke_width)
    }

    override fun isChecked() = checked

    override fun toggle() = setChecked(!isChecked)
}
