/*
 * Maps each project sequence to the overlay data its renderer needs, reading colours, contact
 * details and property details from the VideoProject. createSequenceOverlay dispatches on the
 * sequence's runtime type and returns null for any type it does not handle, so callers must cope
 * with a missing overlay. Nullable project fields become empty strings, which the property-details
 * inflater treats as rows to hide.
 */
package com.brinotec.brinotec.features.videoeditor.render.sequence

import com.brinotec.brinotec.features.videoeditor.domain.PropertyDetails
import com.brinotec.brinotec.features.videoeditor.domain.VideoProject
import com.brinotec.brinotec.features.videoeditor.domain.sequence.IntroSequence
import com.brinotec.brinotec.features.videoeditor.domain.sequence.OutroSequence
import com.brinotec.brinotec.features.videoeditor.domain.sequence.PropertyDetailsSequence
import com.brinotec.brinotec.features.videoeditor.domain.sequence.TextSequence
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequence
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoSequence
import java.util.Locale
import javax.inject.Inject

class SequenceOverlayFactory @Inject constructor() {
    fun createSequenceOverlay(project: VideoProject, sequence: VideoProjectSequence): SequenceOverlay? {
        return when (sequence) {
            is VideoSequence -> toVideoSequenceOverlay(project, sequence.description)
            is IntroSequence -> toIntroSequenceOverlay(project)
            is OutroSequence -> toOutroSequenceOverlay(project)
            is PropertyDetailsSequence -> toPropertyDetailsSequenceOverlay(project)
            is TextSequence -> toTextSequenceOverlay(project, sequence.text)
            else -> null
        }
    }

    /**
     * When showPropertyDetails is false, the project's details are replaced with
     * PropertyDetails.empty(). The video overlay then gets none of the project's own property
     * data, even if the project has some.
     */
    private fun toVideoSequenceOverlay(project: VideoProject, description: String?): VideoSequenceOverlay =
        VideoSequenceOverlay(
            project.colors,
            description,
            if (project.showPropertyDetails) project.propertyDetails else PropertyDetails.empty(),
            showLogo = project.isLogoVisible,
            showPropertyDetails = project.showPropertyDetails
        )

    private fun toIntroSequenceOverlay(project: VideoProject): IntroSequenceOverlay = IntroSequenceOverlay(
        project.colors.backgroundColor
    )

    /**
     * Each contact field falls back to an empty string when it is null, so the outro overlay
     * always receives non-null text.
     */
    private fun toOutroSequenceOverlay(project: VideoProject): OutroSequenceOverlay = OutroSequenceOverlay(
        project.colors.mainColor,
        project.colors.backgroundColor,
        project.colors.onBackgroundColor,
        project.contactDetails.name.orEmpty(),
        project.contactDetails.phone.orEmpty(),
        project.contactDetails.email.orEmpty(),
        project.contactDetails.website.orEmpty()
    )

    /**
     * Price formatting uses the device's default locale at call time, so one project can show
     * different price text on devices with different locales. The bedroom count goes through
     * toString before orEmpty: null becomes "" and hides the row, while 0 becomes "0" and stays
     * visible.
     */
    private fun toPropertyDetailsSequenceOverlay(project: VideoProject): PropertySequenceOverlay = PropertySequenceOverlay(
        mainColor = project.colors.mainColor,
        textColor = project.colors.onBackgroundColor,
        backgroundColor = project.colors.backgroundColor,
        price = project.propertyDetails.formatPriceWithCurrency(Locale.getDefault()).orEmpty(),
        numberOfBedrooms = project.propertyDetails.numberOfBedrooms?.toString().orEmpty(),
        livingArea = project.propertyDetails.formatLivingArea().orEmpty(),
        location = project.propertyDetails.location.orEmpty()
    )

    /**
     * The sequence's own text passes through unchanged, with only the project's background and
     * main colours added.
     */
    private fun toTextSequenceOverlay(project: VideoProject, text: String): TextSequenceOverlay = TextSequenceOverlay(
        backgroundColor = project.colors.backgroundColor,
        mainColor = project.colors.mainColor,
        text = text
    )
}
