/*
 * Builds the choices for a DialogEffectSelection. The choices are a null entry meaning "no
 * effect", then every VideoEffect constant, each paired with its view in the inflated layout.
 * Selecting any non-null effect shows the audio warning container, and selecting null hides it.
 */
package com.brinotec.brinotec.features.videoeditor.ui.scene

import android.content.Context
import android.view.View
import com.brinotec.brinotec.features.videoeditor.databinding.DialogVideoEffectSelectionBinding
import com.brinotec.brinotec.features.videoeditor.domain.VideoEffect

class DialogVideoEffectSelection(
    context: Context,
    initialSelectedEffect: VideoEffect?,
    onEffectPicked: (VideoEffect?) -> Unit
) : DialogEffectSelection<VideoEffect?>(context, initialSelectedEffect, onEffectPicked) {
    /**
     * Inflated once, on first access, using the dialog's layoutInflater.
     */
    override val binding by lazy {
        DialogVideoEffectSelectionBinding.inflate(layoutInflater)
    }

    /**
     * A getter, so every access builds a fresh sequence with new EffectItem objects.
     */
    override val effectItems: Sequence<EffectItem<VideoEffect?>> get() =
        sequence<VideoEffect?> {
            yield(null)
            // Constants follow their declaration order in VideoEffect, after the null "original"
            // entry.
            yieldAll(VideoEffect.values().iterator())
        }.map { EffectItem(it, findView(it)) }

    override fun onEffectSelected(effect: VideoEffect?) {
        binding.containerAudioWarning.visibility =
            if (effect != null) View.VISIBLE else View.GONE
    }

    /**
     * The when is used as an expression over a nullable enum, so it must be exhaustive. Adding a
     * VideoEffect constant without a branch here will fail to compile.
     */
    private fun findView(effect: VideoEffect?) =
        when (effect) {
            null -> binding.selectOriginal
            VideoEffect.TIMELAPSE -> binding.selectTimelapse
            VideoEffect.SLOW_MOTION -> binding.selectSlowmotion
            VideoEffect.SPEED_RAMP -> binding.selectSpeedRamp
        }
}
