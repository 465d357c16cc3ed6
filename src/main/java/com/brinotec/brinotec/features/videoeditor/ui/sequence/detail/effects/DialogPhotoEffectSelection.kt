/*
 * Photo variant of the effect picker with two choices, no effect (null) and ZOOM_OUT, each mapped
 * to a box in the inflated layout. The binding is inflated lazily on first access, which is
 * setContentView in the base onCreate.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.effects

import android.content.Context
import com.brinotec.brinotec.features.videoeditor.databinding.DialogPhotoEffectSelectionBinding
import com.brinotec.brinotec.features.videoeditor.domain.PhotoEffect

class DialogPhotoEffectSelection(
    context: Context,
    initialSelectedEffect: PhotoEffect?,
    onEffectPicked: (PhotoEffect?) -> Unit,
) : DialogEffectSelection<PhotoEffect?>(
    context = context,
    initialSelectedEffect = initialSelectedEffect,
    onEffectPicked = onEffectPicked,
) {
    override val binding by lazy {
        DialogPhotoEffectSelectionBinding.inflate(layoutInflater)
    }

    override val effectItems: Sequence<EffectItem<PhotoEffect?>>
        get() = sequence {
            yield(null)
            yield(PhotoEffect.ZOOM_OUT)
        }
            .map { effect ->
                EffectItem(
                    effect = effect,
                    box = findView(effect),
                )
            }

    /**
     * Any PhotoEffect other than null or ZOOM_OUT throws here. Adding one to effectItems therefore
     * needs a matching branch and a box in the layout.
     */
    private fun findView(effect: PhotoEffect?): EffectSelectBox {
        return when (effect) {
            null -> binding.selectNoEffect
            PhotoEffect.ZOOM_OUT -> binding.selectZoomOut
            else -> throw UnsupportedOperationException("The other effects are disabled")
        }
    }
}
