/*
 * Video variant of the effect picker. It offers the original (null) plus every VideoEffect entry,
 * maps each one to its box in the layout, and shows an audio warning container whenever a non-null
 * effect is selected.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.effects

import android.content.Context
import android.view.View
import com.brinotec.brinotec.features.videoeditor.databinding.DialogVideoEffectSelectionBinding
import com.brinotec.brinotec.features.videoeditor.domain.VideoEffect

class DialogVideoEffectSelection(
    context: Context,
    initialSelectedEffect: VideoEffect?,
    onEffectPicked: (VideoEffect?) -> Unit,
) : DialogEffectSelection<VideoEffect?>(
    context = context,
    initialSelectedEffect = initialSelectedEffect,
    onEffectPicked = onEffectPicked,
) {
    override val binding: DialogVideoEffectSelectionBinding by lazy {
        DialogVideoEffectSelectionBinding.inflate(layoutInflater)
    }

    /**
     * The base setter calls this on each selection change, including the initial assignment in
     * onCreate. The warning's visibility therefore matches the starting effect from the moment the
     * dialog opens.
     */
    override fun onEffectSelected(effect: VideoEffect?) {
        // Show warning when an effect is selected
        binding.containerAudioWarning.visibility = if (effect != null) View.VISIBLE else View.GONE
    }

    override val effectItems: Sequence<EffectItem<VideoEffect?>>
        get() = sequence {
            yield(null)
            // All enum entries are listed here. Because findView's when has no else branch, a new
            // VideoEffect will not compile until it is given a box.
            yieldAll(VideoEffect.entries)
        }
            .map { effect ->
                EffectItem(
                    effect = effect,
                    box = findView(effect),
                )
            }

    private fun findView(effect: VideoEffect?): EffectSelectBox {
        return when (effect) {
            null -> binding.selectOriginal
            VideoEffect.TIMELAPSE -> binding.selectTimelapse
            VideoEffect.SLOW_MOTION -> binding.selectSlowmotion
            VideoEffect.SPEED_RAMP -> binding.selectSpeedRamp
        }
    }
}
