package com.brinotec.brinotec.features.videoeditor.render.project

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.brinotec.brinotec.core.features.videoeditor.VideoOrientation
import com.brinotec.brinotec.core.framework.graphics.ColorUtils
import com.brinotec.brinotec.features.videoeditor.data.OrganisationLogoLoader
import com.brinotec.brinotec.features.videoeditor.databinding.LayoutVideoProjectLandscapeBinding
import com.brinotec.brinotec.features.videoeditor.databinding.LayoutVideoProjectPortraitBinding
import com.brinotec.brinotec.features.videoeditor.domain.PropertyDetails
import com.brinotec.brinotec.features.videoeditor.domain.VideoProject
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequence
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoSequence
import com.brinotec.brinotec.features.videoeditor.domain.theme.VideoProjectColors
import com.brinotec.brinotec.features.videoeditor.render.sequence.SequenceOverlayGenerator
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject

/**
 * Generator for creating a bitmap overlay that contains description, property details and the organization logo.
 *
 * @property context The application context.
 * @property organisationLogoLoader Loader for the organization's logo.
 * @property sequenceOverlayGenerator Generator for overlays of non-video sequences.
 */
class OverlayGenerator @Inject constructor(
    @ApplicationContext private val context: Context,
    private val organisationLogoLoader: OrganisationLogoLoader,
    private val sequenceOverlayGenerator: SequenceOverlayGenerator,
) {

    private val layoutInflater: LayoutInflater
        get() = LayoutInflater.from(context)

    /**
     * Each layout is inflated once, on first use, and reused by every later call for that
     * orientation, so each call overwrites the view state it sets on it.
     */
    private val portraitOverlay: OverlayBinding by lazy {
        LayoutVideoProjectPortraitBinding.inflate(layoutInflater).let {
            OverlayBinding(
                root = it.root,
                logo = it.imageLogo,
                description = it.textDescription,
                price = it.textPrice,
                bedrooms = it.textBedrooms,
                livingArea = it.textLivingArea,
                location = it.textLocation,
            )
        }
    }

    private val landscapeOverlay: OverlayBinding by lazy {
        LayoutVideoProjectLandscapeBinding.inflate(layoutInflater).let {
            OverlayBinding(
                root = it.root,
                logo = it.imageLogo,
                description = it.textDescription,
                price = it.textPrice,
                bedrooms = it.textBedrooms,
                livingArea = it.textLivingArea,
                location = it.textLocation,
            )
        }
    }

    /**
     * Generates a bitmap overlay for the given sequence.
     *
     * @param sequence The sequence for which to generate the overlay.
     * @param videoProject The video project containing context information.
     * @param showDescription Whether to show the sequence description.
     * @return A [Bitmap] containing the generated overlay.
     */
    suspend fun generateOverlay(
        sequence: VideoProjectSequence,
        videoProject: VideoProject,
        showDescription: Boolean = true,
    ): Bitmap {
        // Only VideoSequence uses these layouts; every other sequence type is delegated, and
        // showDescription is ignored for it.
        return when (sequence) {
            is VideoSequence -> {
                generateVideoSequenceOverlay(videoProject, sequence, showDescription)
            }

            else -> {
                sequenceOverlayGenerator.generateBitmapForSequence(
                    videoProject,
                    sequence,
                )
            }
        }
    }

    /**
     * Generates an overlay for a standard video sequence by populating the corresponding layout.
     */
    private suspend fun generateVideoSequenceOverlay(
        videoProject: VideoProject,
        sequence: VideoProjectSequence,
        showDescription: Boolean,
    ): Bitmap {
        val overlayBinding = when (videoProject.orientation) {
            VideoOrientation.PORTRAIT -> portraitOverlay
            VideoOrientation.LANDSCAPE -> landscapeOverlay
        }

        // Load and set the organization logo if available and visible
        val logo = organisationLogoLoader.loadOrganisationLogo()
        // The logo is loaded even when isLogoVisible is false. It is applied only when both
        // conditions hold.
        overlayBinding.setLogo(logo?.takeIf { videoProject.isLogoVisible })

        // Set the description text, hidden if showDescription is false
        overlayBinding.setDescription(
            description = sequence.description.takeIf { showDescription },
            colors = videoProject.colors,
        )

        // Set the property details from the project
        val propertyDetails = videoProject.propertyDetails.takeIf { videoProject.showPropertyDetails }
        // Empty details are passed instead of skipping the call, so on the reused layout each
        // detail view is still restyled and its text replaced.
        overlayBinding.setPropertyDetails(propertyDetails ?: PropertyDetails.empty(), videoProject.colors)

        // Each call returns a new bitmap, so the caller owns it.
        return overlayBinding.toBitmap()
    }

    /**
     * Helper class to manage views within an overlay layout.
     *
     * @property root The root view of the inflated layout.
     * @property description TextView for the sequence description.
     */
    private class OverlayBinding(
        private val root: View,
        private val logo: ImageView,
        private val description: TextView,
        private val price: TextView,
        private val bedrooms: TextView,
        private val livingArea: TextView,
        private val location: TextView,
    ) {

        /**
         * Sets the organization logo.
         *
         * @param logo The drawable to set.
         */
        fun setLogo(logo: Drawable?) {
            this.logo.setImageDrawable(logo)
            // A null drawable hides the logo view instead of leaving empty space.
            this.logo.isVisible = logo != null
        }

        /**
         * Sets the sequence description.
         *
         * @param description The text to display.
         * @param colors The theme colors to apply.
         */
        fun setDescription(description: String?, colors: VideoProjectColors?) {
            this.description.text = description
            // A blank description hides the view, just as null does.
            this.description.isVisible = description.isNullOrBlank().not()
            // Null colors leave the tint and text colour already on the view unchanged.
            if (colors != null) {
                this.description.backgroundTintList = ColorUtils.toColorStateList(colors.backgroundColor)
                this.description.setTextColor(colors.textColor)
            }
        }

        /**
         * Configures a TextView to display a property detail.
         *
         * @param colors The theme colors to apply.
         * @param textView The view showing the detail.
         * @param detailValue The value to display.
         */
        private fun setPropertyDetail(
            colors: VideoProjectColors,
            textView: TextView,
            detailValue: String?,
        ) {
            textView.backgroundTintList = ColorUtils.toColorStateList(colors.backgroundColor)
            textView.setTextColor(colors.textColor)
            // Compound drawable icons take the text colour so they match the label.
            TextViewCompat.setCompoundDrawableTintList(textView, ColorUtils.toColorStateList(colors.textColor))
            textView.text = detailValue
            // A null or blank value hides the view. For example, zero bedrooms still shows "0".
            textView.isVisible = detailValue.isNullOrBlank().not()
        }

        /**
         * Populates all property detail text views with data from the project.
         *
         * @param propertyDetails The property details to display.
         */
        fun setPropertyDetails(propertyDetails: PropertyDetails, colors: VideoProjectColors) {
            // The price is formatted with the default locale as it is when each overlay is
            // generated.
            val locale = Locale.getDefault()
            setPropertyDetail(colors, price, propertyDetails.formatPrice(locale))
            setPropertyDetail(colors, bedrooms, propertyDetails.numberOfBedrooms?.toString())
            setPropertyDetail(colors, livingArea, propertyDetails.formatLivingArea())
            setPropertyDetail(colors, location, propertyDetails.location)
        }

        /**
         * Renders the inflated layout into a [Bitmap].
         */
        fun toBitmap(): Bitmap {
            // UNSPECIFIED lets the root take its natural wrap size, so the bitmap is exactly as
            // large as its content. If that measures to zero width or height, Bitmap.createBitmap
            // throws IllegalArgumentException.
            root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            val bitmap = Bitmap.createBitmap(root.measuredWidth, root.measuredHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // Layout must run after measure and before draw; without it the children have no
            // positions and draw at the origin.
            root.layout(0, 0, root.measuredWidth, root.measuredHeight)
            root.draw(canvas)
            return bitmap
        }
    }

    companion object {
        const val TAG = "OverlayGenerator"
    }
}
