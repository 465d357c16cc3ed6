/*
 * Builds outro overlay views. inflate chooses the portrait or landscape layout by video
 * orientation and maps both onto one binding that holds the root, the logo and the shared
 * contact-details sub-layout. bind runs after inflate: it sets the logo from the organisation logo
 * loader and the background colour, then gives each contact text its colour and visibility, and
 * last recolours the name line. The two layout classes differ only in type, so each needs its own
 * toBinding mapping.
 */
package com.brinotec.brinotec.features.videoeditor.render.sequence

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.brinotec.brinotec.core.features.videoeditor.VideoOrientation
import com.brinotec.brinotec.core.framework.graphics.Color
import com.brinotec.brinotec.features.videoeditor.data.OrganisationLogoLoader
import com.brinotec.brinotec.features.videoeditor.databinding.LayoutOutroContactDetailsBinding
import com.brinotec.brinotec.features.videoeditor.databinding.LayoutOutroSequenceLandscapeBinding
import com.brinotec.brinotec.features.videoeditor.databinding.LayoutOutroSequencePortraitBinding

internal class OutroSequenceOverlayInflater(
    private val organisationLogoLoader: OrganisationLogoLoader,
) : SequenceOverlayInflater<OutroSequenceOverlay> {

    override fun inflate(
        layoutInflater: LayoutInflater,
        videoOrientation: VideoOrientation,
    ): OutroSequenceOverlayBinding =
        when (videoOrientation) {
            VideoOrientation.PORTRAIT -> LayoutOutroSequencePortraitBinding.inflate(layoutInflater).toBinding()
            VideoOrientation.LANDSCAPE -> LayoutOutroSequenceLandscapeBinding.inflate(layoutInflater).toBinding()
        }

    private fun LayoutOutroSequencePortraitBinding.toBinding() =
        OutroSequenceOverlayBinding(
            root = root,
            imageLogo = imageLogo,
            containerContactDetails = containerContactDetails,
        )

    private fun LayoutOutroSequenceLandscapeBinding.toBinding() =
        OutroSequenceOverlayBinding(
            root = root,
            imageLogo = imageLogo,
            containerContactDetails = containerContactDetails,
        )

    /**
     * It is an inner class so that bind can use the enclosing inflater's logo loader.
     */
    inner class OutroSequenceOverlayBinding(
        override val root: View,
        private val imageLogo: ImageView,
        private val containerContactDetails: LayoutOutroContactDetailsBinding,
    ) : SequenceOverlayBinding<OutroSequenceOverlay> {

        override suspend fun bind(overlay: OutroSequenceOverlay) {
            imageLogo.setImageDrawable(organisationLogoLoader.loadOrganisationLogo())
            root.setBackgroundColor(overlay.backgroundColor.colorInt)

            // Update each text view and visibility
            sequenceOf(
                containerContactDetails.textName to overlay.name,
                containerContactDetails.textPhone to overlay.phone,
                containerContactDetails.textEmail to overlay.email,
                containerContactDetails.textWebsite to overlay.website,
            ).forEach { (textView, text) ->
                textView.updateText(text, overlay.textColor)
            }

            // This must come after the loop, which gave every line textColor. For example, with
            // textColor grey and mainColor blue, the name ends blue while phone, email and website
            // stay grey. It still runs when the name is empty and its view is gone.
            containerContactDetails.textName.setTextColor(overlay.mainColor.colorInt)
        }

        // Empty texts hide their view
        private fun TextView.updateText(text: String, textColor: Color) {
            this.text = text
            // GONE, unlike INVISIBLE, gives up the view's layout space, so an empty phone line
            // lets the lines below it move up.
            visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
            setTextColor(textColor.colorInt)
        }
    }
}
