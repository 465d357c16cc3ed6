/*
 * Turns a PropertySequenceOverlay into views. inflate picks a portrait or a landscape layout from
 * the orientation, and both layouts are wrapped in the same binding class around their shared
 * details container. Callers inflate first and then call bind. bind paints the root background and
 * fills four icon-and-text rows, hiding each row whose text is empty.
 */
package com.brinotec.brinotec.features.videoeditor.render.sequence

import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import com.brinotec.brinotec.core.features.videoeditor.VideoOrientation
import com.brinotec.brinotec.features.videoeditor.databinding.LayoutPropertyDetailsSequenceBinding
import com.brinotec.brinotec.features.videoeditor.databinding.LayoutPropertyDetailsSequenceItemBinding
import com.brinotec.brinotec.features.videoeditor.databinding.LayoutPropertyDetailsSequenceLandscapeBinding
import com.brinotec.brinotec.features.videoeditor.databinding.LayoutPropertyDetailsSequencePortraitBinding
import com.brinotec.nodes.R

class PropertySequenceOverlayInflater : SequenceOverlayInflater<PropertySequenceOverlay> {
    override fun inflate(
        layoutInflater: LayoutInflater,
        videoOrientation: VideoOrientation
    ): SequenceOverlayBinding<PropertySequenceOverlay> {
        // The when covers every VideoOrientation with no else branch, so a new orientation value
        // will not compile until it gets a layout here.
        return when (videoOrientation) {
            VideoOrientation.PORTRAIT -> LayoutPropertyDetailsSequencePortraitBinding.inflate(
                layoutInflater
            ).toBinding()

            VideoOrientation.LANDSCAPE -> LayoutPropertyDetailsSequenceLandscapeBinding.inflate(
                layoutInflater
            ).toBinding()
        }
    }

    private fun LayoutPropertyDetailsSequencePortraitBinding.toBinding() =
        PropertyDetailsSequenceOverlayBinding(root, containerPropertyDetails)

    private fun LayoutPropertyDetailsSequenceLandscapeBinding.toBinding() =
        PropertyDetailsSequenceOverlayBinding(root, containerPropertyDetails)

    /**
     * Serves either orientation because it needs only the root view and the shared details
     * container, so bind keeps one code path for both layouts.
     */
    class PropertyDetailsSequenceOverlayBinding(
        override val root: View,
        private val containerPropertyDetails: LayoutPropertyDetailsSequenceBinding,
    ) : SequenceOverlayBinding<PropertySequenceOverlay> {
        override suspend fun bind(overlay: PropertySequenceOverlay) {
            root.setBackgroundColor(overlay.backgroundColor.colorInt)
            // Every row tints its icon with mainColor and colours its text with textColor, so all
            // four rows share the overlay's colours.
            with(containerPropertyDetails) {
                containerPrice.setData(overlay, R.drawable.ic_nodes_tag, overlay.price)
                containerBedrooms.setData(
                    overlay,
                    R.drawable.ic_nodes_bed,
                    overlay.numberOfBedrooms
                )
                containerLivingArea.setData(
                    overlay,
                    R.drawable.ic_nodes_ruler_combined,
                    overlay.livingArea
                )
                containerLocation.setData(
                    overlay,
                    R.drawable.ic_nodes_location_dot,
                    overlay.location
                )
            }
        }

        private fun LayoutPropertyDetailsSequenceItemBinding.setData(
            overlay: PropertySequenceOverlay,
            @DrawableRes icon: Int,
            text: String
        ) {
            // Both branches set visibility, so a row's state depends only on this overlay's text.
            // GONE, unlike INVISIBLE, makes the row take no layout space: a project with no
            // bedroom count shows three rows.
            if (text.isNotEmpty()) {
                root.visibility = View.VISIBLE
                this.icon.setImageResource(icon)
                this.icon.setColorFilter(overlay.mainColor.colorInt)
                this.text.text = text
                this.text.setTextColor(overlay.textColor.colorInt)
            } else {
                root.visibility = View.GONE
            }
        }
    }
}
