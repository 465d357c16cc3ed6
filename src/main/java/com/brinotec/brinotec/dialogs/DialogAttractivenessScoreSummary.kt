/*
 * Shows a summary of a listing's attractiveness score, computed from its media item counts.
 * onCreate inflates the layout into the design dialog's card, wires the click listeners, computes
 * the score card once and then fills in the title, the banner and the feature check marks. Tapping
 * a feature row closes the dialog and passes the matching capture destination to the callback,
 * while "got it" only closes it. Instances come from the assisted Factory, which supplies the
 * counts and the callback, and the activity comes from injection.
 */
package com.brinotec.brinotec.dialogs

import android.os.Bundle
import androidx.activity.ComponentActivity
import com.brinotec.brinotec.core.R
import com.brinotec.brinotec.core.features.capture.CaptureDestination
import com.brinotec.brinotec.core.features.tour.AttractivenessScoreCard
import com.brinotec.brinotec.core.features.tour.computeAttractivenessScoreCard
import com.brinotec.brinotec.databinding.DialogAttractivenessScoreSummaryBinding
import com.brinotec.brinotec.framework.design.DesignDialog
import com.brinotec.brinotec.framework.design.getStyleFromThemeAttribute
import com.brinotec.brinotec.framework.pojo.MediaItemCounts
import com.brinotec.nodes.banner.NodesBanner
import com.brinotec.nodes.motion.setOnClickListener
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * The Factory's create takes the callback as a required argument, so the empty default lambda only
 * applies where the constructor is called directly.
 */
class DialogAttractivenessScoreSummary
@AssistedInject
constructor(
    activity: ComponentActivity,
    @Assisted private val mediaItemCounts: MediaItemCounts,
    @Assisted private val onCaptureRequest: (CaptureDestination) -> Unit = {}
) : DesignDialog(activity) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each listener in setListeners calls dismiss() itself, so closing the dialog is handled
        // there.
        setDismissOnButtonClick(false)
        val binding =
            DialogAttractivenessScoreSummaryBinding.inflate(layoutInflater, contentContainer, false)
        setCardContent(binding.root)
        setListeners(binding)
        // The score is computed once, when the dialog is created, so later changes to the counts
        // are not reflected while it is open.
        val scoreCard = mediaItemCounts.computeAttractivenessScoreCard()
        updateScoreCard(binding, scoreCard)
    }

    private fun setListeners(binding: DialogAttractivenessScoreSummaryBinding) {
        binding.buttonGotIt.setOnClickListener(true) { dismiss() }
        binding.featureHighQualityPhotos.setOnClickListener(true) {
            // The dialog is dismissed before the callback runs, so it is already closed when the
            // requested capture starts.
            dismiss()
            onCaptureRequest(CaptureDestination.PHOTO)
        }
        binding.featurePanoramas.setOnClickListener(true) {
            dismiss()
            onCaptureRequest(CaptureDestination.PANO)
        }
        binding.featureVideo.setOnClickListener(true) {
            dismiss()
            onCaptureRequest(CaptureDestination.VIDEO)
        }
        binding.featureFloorPlans.setOnClickListener(true) {
            dismiss()
            onCaptureRequest(CaptureDestination.CUBICASA)
        }
    }

    private fun updateScoreCard(
        binding: DialogAttractivenessScoreSummaryBinding,
        scoreCard: AttractivenessScoreCard
    ) {
        val currentScoreLetter = scoreCard.currentScoreLetter
        // The title is the formatted string with the score letter filled in, such as "B".
        binding.textTitle.text =
            binding.textTitle.context.getString(
                R.string.attractiveness_score_value,
                currentScoreLetter
            )
        val banner = binding.banner
        setupBanner(banner, currentScoreLetter)

        // Each feature row shows a check mark when the score card reports that feature as done.
        binding.featureHighQualityPhotos.checked = scoreCard.photoFeatureTicked
        binding.featurePanoramas.checked = scoreCard.panoFeatureTicked
        binding.featureVideo.checked = scoreCard.videoFeatureTicked
        binding.featureFloorPlans.checked = scoreCard.floorplanFeatureTicked
    }

    // Picks the banner style attribute, smiley icon and description for the score letter
    private fun setupBanner(banner: NodesBanner, scoreLetter: String) {
        // A+, A and B use the success style, C and D the warning style, and E and F the error
        // style, with smileys descending from 7 to 1. Any other letter falls into the empty else,
        // which leaves the banner as the layout defines it.
        when (scoreLetter) {
            "A+" ->
                setup(
                    banner,
                    com.brinotec.nodes.R.attr.nodesBannerSuccessStyle,
                    com.brinotec.nodes.R.drawable.ic_smiley_7,
                    R.string.attractiveness_banner_a_plus
                )

            "A" ->
                setup(
                    banner,
                    com.brinotec.nodes.R.attr.nodesBannerSuccessStyle,
                    com.brinotec.nodes.R.drawable.ic_smiley_6,
                    R.string.attractiveness_banner_a
                )

            "B" ->
                setup(
                    banner,
                    com.brinotec.nodes.R.attr.nodesBannerSuccessStyle,
                    com.brinotec.nodes.R.drawable.ic_smiley_5,
                    R.string.attractiveness_banner_b
                )

            "C" ->
                setup(
                    banner,
                    com.brinotec.nodes.R.attr.nodesBannerWarningStyle,
                    com.brinotec.nodes.R.drawable.ic_smiley_4,
                    R.string.attractiveness_banner_c
                )

            "D" ->
                setup(
                    banner,
                    com.brinotec.nodes.R.attr.nodesBannerWarningStyle,
                    com.brinotec.nodes.R.drawable.ic_smiley_3,
                    R.string.attractiveness_banner_d
                )

            "E" ->
                setup(
                    banner,
                    com.brinotec.nodes.R.attr.nodesBannerErrorStyle,
                    com.brinotec.nodes.R.drawable.ic_smiley_2,
                    R.string.attractiveness_banner_e
                )

            "F" ->
                setup(
                    banner,
                    com.brinotec.nodes.R.attr.nodesBannerErrorStyle,
                    com.brinotec.nodes.R.drawable.ic_smiley_1,
                    R.string.attractiveness_banner_f
                )

            else -> {

            }
        }
    }

    // style is a theme attribute that is resolved to a style resource first, while icon is a
    // drawable resource ID and text is a string resource ID.
    private fun setup(banner: NodesBanner, style: Int, icon: Int, text: Int) {
        banner.setStyle(banner.context.getStyleFromThemeAttribute(style))
        banner.leadingIcon = icon
        banner.description = banner.context.getString(text)
    }

    // Dagger generates the implementation, which supplies the activity from the graph and passes
    // the two assisted arguments through.
    @AssistedFactory
    interface Factory {
        fun create(
            mediaItemCounts: MediaItemCounts,
            onCaptureRequest: (CaptureDestination) -> Unit
        ): DialogAttractivenessScoreSummary
    }
}
