/*
 * Inflates the portrait or landscape video project overlay layout and fills it from a
 * VideoSequenceOverlay. Both generated layout bindings expose the same views, so private extension
 * functions copy them into one VideoSequenceOverlayBinding and its PropertyDetailItemBinding rows,
 * and the bind code never needs to know the orientation. Binding is a suspend call: it waits for
 * the organisation logo, then sets the description and its colours, then each property detail row.
 * inflate must run before bind, because bind works only on the views that inflate created.
 */
package com.brinotec.brinotec.features.videoeditor.render.sequence

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.brinotec.brinotec.core.features.videoeditor.VideoOrientation
import com.brinotec.brinotec.core.framework.graphics.Color
import com.brinotec.brinotec.core.framework.graphics.ColorUtils
import com.brinotec.brinotec.features.videoeditor.data.OrganisationLogoLoader
import com.brinotec.brinotec.features.videoeditor.databinding.LayoutPropertyDetailsOverlayItemLandscapeBinding
import com.brinotec.brinotec.features.videoeditor.databinding.LayoutPropertyDetailsOverlayItemPortraitBinding
import com.brinotec.brinotec.features.videoeditor.databinding.LayoutVideoProjectLandscapeBinding
import com.brinotec.brinotec.features.videoeditor.databinding.LayoutVideoProjectPortraitBinding
import com.brinotec.brinotec.features.videoeditor.domain.PropertyDetails
import com.brinotec.brinotec.features.videoeditor.domain.theme.VideoProjectColors
import com.brinotec.nodes.R

import java.util.Locale

class VideoSequenceOverlayInflater(
    private val organisationLogoLoader: OrganisationLogoLoader
) : SequenceOverlayInflater<VideoSequenceOverlay> {

    override fun inflate(layoutInflater: LayoutInflater, videoOrientation: VideoOrientation): SequenceOverlayBinding<VideoSequenceOverlay> {
        // The when returns a value, so it has to cover every VideoOrientation value, and each
        // branch must return a binding of the same shape.
        return when (videoOrientation) {
            VideoOrientation.PORTRAIT -> LayoutVideoProjectPortraitBinding.inflate(layoutInflater).toBinding()
            VideoOrientation.LANDSCAPE -> LayoutVideoProjectLandscapeBinding.inflate(layoutInflater).toBinding()
        }
    }

    /**
     * The portrait and landscape versions map identically named fields one to one, so a view added
     * to one layout has to be added to both mappings.
     */
    private fun LayoutVideoProjectPortraitBinding.toBinding(): VideoSequenceOverlayBinding {
        return VideoSequenceOverlayBinding(
            root = root,
            logo = imageLogo,
            description = textDescription,
            price = containerPrice.toPropertyDetailItemBinding(),
            bedrooms = containerBedrooms.toPropertyDetailItemBinding(),
            livingArea = containerLivingArea.toPropertyDetailItemBinding(),
            location = containerLocation.toPropertyDetailItemBinding(),
            propertyDetailsShadow = containerPropertyDetailsShadow
        )
    }

    private fun LayoutVideoProjectLandscapeBinding.toBinding(): VideoSequenceOverlayBinding {
        return VideoSequenceOverlayBinding(
            root = root,
            logo = imageLogo,
            description = textDescription,
            price = containerPrice.toPropertyDetailItemBinding(),
            bedrooms = containerBedrooms.toPropertyDetailItemBinding(),
            livingArea = containerLivingArea.toPropertyDetailItemBinding(),
            location = containerLocation.toPropertyDetailItemBinding(),
            propertyDetailsShadow = containerPropertyDetailsShadow
        )
    }

    /**
     * Turns one included detail row layout into the orientation-independent row holder that
     * setPropertyDetail fills.
     */
    private fun LayoutPropertyDetailsOverlayItemPortraitBinding.toPropertyDetailItemBinding(): PropertyDetailItemBinding {
        return PropertyDetailItemBinding(
            root = root,
            icon = icon,
            text = text
        )
    }

    private fun LayoutPropertyDetailsOverlayItemLandscapeBinding.toPropertyDetailItemBinding(): PropertyDetailItemBinding {
        return PropertyDetailItemBinding(
            root = root,
            icon = icon,
            text = text
        )
    }

    private class PropertyDetailItemBinding(
        val root: View,
        val icon: ImageView,
        val text: TextView
    )

    /**
     * Declared inner so that bind can reach the enclosing inflater's organisationLogoLoader.
     */
    private inner class VideoSequenceOverlayBinding(
        override val root: View,
        private val logo: ImageView,
        private val description: TextView,
        private val price: PropertyDetailItemBinding,
        private val bedrooms: PropertyDetailItemBinding,
        private val livingArea: PropertyDetailItemBinding,
        private val location: PropertyDetailItemBinding,
        private val propertyDetailsShadow: View
    ) : SequenceOverlayBinding<VideoSequenceOverlay> {

        /**
         * The logo is set only when the loader returns a drawable and overlay.showLogo is true.
         * Otherwise setLogo is skipped, and the logo view keeps the drawable and visibility it
         * already had from the layout.
         */
        override suspend fun bind(overlay: VideoSequenceOverlay) {
            val logoDrawable = organisationLogoLoader.loadOrganisationLogo()
            if (logoDrawable != null && overlay.showLogo) {
                setLogo(logoDrawable)
            }
            setDescription(description = overlay.description, colors = overlay.colors)
            setPropertyDetails(overlay.propertyDetails)
        }

        /**
         * A null drawable hides the view with GONE. bind only ever passes a non-null drawable
         * here, so through bind this always makes the logo visible.
         */
        private fun setLogo(drawable: Drawable?) {
            logo.setImageDrawable(drawable)
            logo.visibility = if (drawable != null) View.VISIBLE else View.GONE
        }

        private fun setDescription(description: String?, colors: VideoProjectColors?) {
            this.description.text = description
            // Whitespace-only text such as "  " is still assigned to the view, but the view is
            // hidden.
            this.description.visibility = if (description.isNullOrBlank()) View.GONE else View.VISIBLE

            // With null colors, the description keeps the layout's background tint and text
            // colour.
            colors?.let { projectColors ->
                this.description.backgroundTintList = with(ColorUtils) { projectColors.mainColor.toColorStateList() }
                this.description.setTextColor(projectColors.onPrimaryColor.colorInt)
            }
        }

        /**
         * The row is hidden when its text is null or blank, but its text, icon and white tint are
         * still applied. For example, a null numberOfBedrooms gives null text, so the bedrooms row
         * becomes GONE.
         */
        private fun setPropertyDetail(icon: Int, itemBinding: PropertyDetailItemBinding, text: String?) {
            itemBinding.root.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE

            // Detail text and icons are always white, whatever the project colours are.
            val propertyDetailTextColor = Color.WHITE.colorInt
            itemBinding.text.text = text
            itemBinding.text.setTextColor(propertyDetailTextColor)

            itemBinding.icon.setImageResource(icon)
            itemBinding.icon.setColorFilter(propertyDetailTextColor)
        }

        private fun setPropertyDetails(propertyDetails: PropertyDetails) {
            // The shadow container's visibility depends only on propertyDetails.isEmpty(). Each
            // row decides its own visibility from its own text below.
            propertyDetailsShadow.visibility = if (propertyDetails.isEmpty()) View.GONE else View.VISIBLE

            // The price is formatted with the device's default locale, read at bind time.
            setPropertyDetail(icon = R.drawable.ic_nodes_tag, itemBinding = price, text = propertyDetails.formatPrice(Locale.getDefault()))
            setPropertyDetail(icon = R.drawable.ic_nodes_bed, itemBinding = bedrooms, text = propertyDetails.numberOfBedrooms?.toString())
            setPropertyDetail(icon = R.drawable.ic_nodes_ruler_combined, itemBinding = livingArea, text = propertyDetails.formatLivingArea())
            setPropertyDetail(icon = R.drawable.ic_nodes_location_dot, itemBinding = location, text = propertyDetails.location)
        }
    }
}
