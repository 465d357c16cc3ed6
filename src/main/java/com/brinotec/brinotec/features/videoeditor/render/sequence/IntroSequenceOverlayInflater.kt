/*
 * Turns an intro overlay into views. inflate picks the portrait or landscape layout for the video
 * orientation and wraps its root and logo view in one binding type, so callers handle both layouts
 * the same way. A binding must be inflated before bind is called. bind then sets the logo from the
 * shared organisation logo loader and paints the root in the overlay's background colour.
 */
package com.brinotec.brinotec.features.videoeditor.render.sequence

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.brinotec.brinotec.core.features.videoeditor.VideoOrientation
import com.brinotec.brinotec.features.videoeditor.data.OrganisationLogoLoader
import com.brinotec.brinotec.features.videoeditor.databinding.LayoutIntroSequenceLandscapeBinding
import com.brinotec.brinotec.features.videoeditor.databinding.LayoutIntroSequencePortraitBinding

internal class IntroSequenceOverlayInflater(
    private val organisationLogoLoader: OrganisationLogoLoader,
) : SequenceOverlayInflater<IntroSequenceOverlay> {

    override fun inflate(
        layoutInflater: LayoutInflater,
        videoOrientation: VideoOrientation,
    ): IntroSequenceOverlayBinding =
        when (videoOrientation) {
            VideoOrientation.PORTRAIT -> LayoutIntroSequencePortraitBinding.inflate(layoutInflater).toBinding()
            VideoOrientation.LANDSCAPE -> LayoutIntroSequenceLandscapeBinding.inflate(layoutInflater).toBinding()
        }

    private fun LayoutIntroSequencePortraitBinding.toBinding() =
        IntroSequenceOverlayBinding(
            root = root,
            imageLogo = imageLogo,
        )

    private fun LayoutIntroSequenceLandscapeBinding.toBinding() =
        IntroSequenceOverlayBinding(
            root = root,
            imageLogo = imageLogo,
        )

    /**
     * It is an inner class so that bind can reach the enclosing inflater's logo loader, and one
     * class serves either orientation.
     */
    inner class IntroSequenceOverlayBinding(
        override val root: View,
        private val imageLogo: ImageView,
    ) : SequenceOverlayBinding<IntroSequenceOverlay> {

        override suspend fun bind(overlay: IntroSequenceOverlay) {
            // The logo is fetched again on every bind rather than kept in the binding.
            imageLogo.setImageDrawable(organisationLogoLoader.loadOrganisationLogo())
            root.setBackgroundColor(overlay.backgroundColor.colorInt)
        }
    }
}
