/*
 * A checkable card built from XML attributes: a title, an optional description that is hidden when
 * absent, and an optional raw video resource. The video loops on a lazily created ExoPlayer. That
 * player is wired to the PlayerView either at once or on first attach to a window.
 * bindToLifecycleOwner plays the video on resume, pauses it on pause, and releases it on destroy.
 * The checked state is shown only through the card's stroke width.
 */
package com.brinotec.brinotec.features.videoeditor.ui.scene

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.RawResourceDataSource
import androidx.media3.exoplayer.ExoPlayer
import com.brinotec.brinotec.features.videoeditor.R
import com.brinotec.brinotec.features.videoeditor.databinding.LayoutEffectSelectBoxBinding

class EffectSelectBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), Checkable {
    private val binding = LayoutEffectSelectBoxBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Created only when first used: by video setup, playVideo, or a lifecycle callback.
     */
    private val exoPlayer by lazy { ExoPlayer.Builder(context).build() }
    /**
     * Starts false, and the stroke is not changed until setChecked runs.
     */
    private var checked = false

    init {
        // Style defaults are 0 here, so only values from the XML attributes and the theme are
        // read. The trailing recycle() returns the TypedArray once reading is done.
        context.theme.obtainStyledAttributes(attrs, R.styleable.EffectSelectBox, 0, 0).apply {
            binding.textTitle.text = getString(R.styleable.EffectSelectBox_title)
            binding.textDescription.apply {
                val desc = getString(R.styleable.EffectSelectBox_description)
                text = desc
                visibility = if (desc == null) View.GONE else View.VISIBLE
            }
            getResourceId(R.styleable.EffectSelectBox_video, 0).let { videoResId ->
                if (videoResId > 0) {
                    prepareVideo(videoResId)
                }
            }
        }.recycle()
    }

    private fun prepareVideo(videoResId: Int) {
        // Setup needs the view to be attached. If it is not attached yet, the same steps run in
        // the attach callback instead. REPEAT_MODE_ONE loops the single media item.
        if (ViewCompat.isAttachedToWindow(this)) {
            binding.playerView.player = exoPlayer
            val uri = RawResourceDataSource.buildRawResourceUri(videoResId)
            exoPlayer.setMediaItem(MediaItem.fromUri(uri))
            exoPlayer.prepare()
            exoPlayer.repeatMode = Player.REPEAT_MODE_ONE
        } else {
            addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {
                    // Removing the listener first means setup runs only on the first attach. Later
                    // re-attaches do not prepare the player again.
                    removeOnAttachStateChangeListener(this)
                    binding.playerView.player = exoPlayer
                    val uri = RawResourceDataSource.buildRawResourceUri(videoResId)
                    exoPlayer.setMediaItem(MediaItem.fromUri(uri))
                    exoPlayer.prepare()
                    exoPlayer.repeatMode = Player.REPEAT_MODE_ONE
                }

                // Detaching leaves the player bound and prepared.
                override fun onViewDetachedFromWindow(view: View) {
                }
            })
        }
    }

    fun playVideo() {
        // play() sets playWhenReady, so if preparation is still pending, playback starts once the
        // player is ready.
        exoPlayer.play()
    }

    fun bindToLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        // Each call adds a separate observer. On destroy, the observer releases the shared player
        // and unregisters itself.
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                exoPlayer.play()
            }

            override fun onPause(owner: LifecycleOwner) {
                exoPlayer.pause()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                exoPlayer.release()
                owner.lifecycle.removeObserver(this)
            }
        })
    }

    private fun setCheckedState(checked: Boolean) {
        // The width comes from a dimension resource, and an unchecked box gets stroke 0.
        val strokeWidth = context.resources.getDimensionPixelSize(R.dimen.effect_select_box_stroke_width)
        binding.cardView.strokeWidth = if (checked) strokeWidth else 0
    }

    public override fun setChecked(checked: Boolean) {
        this.checked = checked
        setCheckedState(checked)
    }

    public override fun isChecked(): Boolean = this.checked

    public override fun toggle() {
        // Goes through setChecked so the stroke is updated along with the flag.
        setChecked(!checked)
    }
}
