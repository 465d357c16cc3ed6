/*
 * A photo effect dialog that offers two choices, no effect as null and ZOOM_OUT, each tied to its
 * box in the inflated layout.
 */
package com.brinotec.brinotec.features.videoeditor.ui.scene

import android.content.Context
import com.brinotec.brinotec.features.videoeditor.databinding.DialogPhotoEffectSelectionBinding
import com.brinotec.brinotec.features.videoeditor.domain.PhotoEffect

class DialogPhotoEffectSelection(
    context: Context,
    initialSelectedEffect: PhotoEffect?,
    onEffectPicked: (PhotoEffect?) -> Unit
) : DialogEffectSelection<PhotoEffect?>(
    context,
    initialSelectedEffect,
    onEffectPicked
) {
    /**
     * Inflation is deferred until first use in onCreate, when binding.root is set as the content.
     */
    override val binding by lazy {
        DialogPhotoEffectSelectionBinding.inflate(layoutInflater)
    }

    override val effectItems
        get() = sequence {
            // Null stands for "no effect" and comes first.
            yield(null)
            yield(PhotoEffect.ZOOM_OUT)
        }.map { EffectItem(it, findView(it)) }

    private fun findView(effect: PhotoEffect?): EffectSelectBox = when (effect) {
        null -> binding.selectNoEffect
        // Any other PhotoEffect throws, so effectItems may yield only null and ZOOM_OUT.
        PhotoEffect.ZOOM_OUT -> binding.selectZoomOut
        else -> throw UnsupportedOperationException("The other effects are disabled")
    }
}
