/*
 * Turns a PropertyDetails snapshot into the form's displayable rows, each with a localized label,
 * a formatted value and a tap action. Tapping a row opens the matching dialog prefilled from that
 * same snapshot, and a saved value goes to the matching PropertyDetailsViewModel setter. Rows are
 * not updated in place, so new details need a fresh buildFields call.
 */
package com.brinotec.brinotec.features.videoeditor.ui.settings.details

import android.content.Context
import androidx.annotation.StringRes
import com.brinotec.brinotec.core.R
import com.brinotec.brinotec.features.videoeditor.domain.PropertyDetails
import java.util.Locale

internal class PropertyDetailsForm(
    private val context: Context,
    private val viewModel: PropertyDetailsViewModel
) {

    private val propertyDetailsDialogs = PropertyDetailsDialogs(context)

    /**
     * Rows come out in the order price, bedrooms, living area, location, which differs from the
     * enum's declaration order.
     */
    fun buildFields(propertyDetails: PropertyDetails) = listOf(
        buildPriceField(propertyDetails),
        buildBedroomsField(propertyDetails),
        buildLivingAreaField(propertyDetails),
        buildLocationField(propertyDetails),
    )

    /**
     * When formatPrice yields null the value shows as empty, and the dialog is prefilled with the
     * raw number, not the formatted text.
     */
    private fun buildPriceField(propertyDetails: PropertyDetails) =
        PropertyDetailsField(
            type = PropertyDetailsFieldType.PRICE,
            label = getStringWithUnit(
                R.string.video_editor_property_price,
                R.string.video_editor_property_price_currency
            ),
            value = propertyDetails.formatPrice(
                Locale.getDefault()
            ).orEmpty(),
            onClick = {
                propertyDetailsDialogs.requestPrice(propertyDetails.price) { newPrice ->
                    viewModel.setPrice(newPrice)
                }
            }
        )

    /**
     * A null bedroom count displays as empty text, and a null dialog result is passed straight to
     * setNumberOfBedrooms.
     */
    private fun buildBedroomsField(propertyDetails: PropertyDetails) =
        PropertyDetailsField(
            type = PropertyDetailsFieldType.NUMBER_OF_BEDROOMS,
            label = context.getString(R.string.video_editor_property_bedrooms),
            value = propertyDetails.numberOfBedrooms?.toString().orEmpty(),
            onClick = {
                propertyDetailsDialogs.requestNumberOfBedrooms(
                    propertyDetails.numberOfBedrooms
                ) { newNumberOfBedrooms ->
                    viewModel.setNumberOfBedrooms(newNumberOfBedrooms)
                }
            }
        )

    private fun buildLivingAreaField(propertyDetails: PropertyDetails) =
        PropertyDetailsField(
            type = PropertyDetailsFieldType.LIVING_AREA,
            label = getStringWithUnit(
                R.string.video_editor_property_living_area,
                R.string.video_editor_property_living_area_unit
            ),
            value = propertyDetails.livingArea?.toString().orEmpty(),
            onClick = {
                propertyDetailsDialogs.requestLivingArea(
                    propertyDetails.livingArea
                ) { newLivingArea ->
                    viewModel.setLivingArea(newLivingArea)
                }
            }
        )

    /**
     * Location goes to the setter exactly as typed, including an empty string.
     */
    private fun buildLocationField(propertyDetails: PropertyDetails) =
        PropertyDetailsField(
            type = PropertyDetailsFieldType.LOCATION,
            label = context.getString(R.string.video_editor_property_location),
            value = propertyDetails.location.orEmpty(),
            onClick = {
                propertyDetailsDialogs.requestLocation(propertyDetails.location) { newLocation ->
                    viewModel.setLocation(newLocation)
                }
            }
        )

    /**
     * Builds labels such as price with its currency by filling the shared display pattern with the
     * label text first and the unit text second.
     */
    private fun getStringWithUnit(
        @StringRes stringRes: Int,
        @StringRes unitRes: Int
    ) = context.getString(
        R.string.video_editor_property_display_pattern,
        context.getString(stringRes),
        context.getString(unitRes)
    )

}
