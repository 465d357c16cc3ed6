/*
 * Exposes the current video project's property details as a state stream and writes each edit back
 * into the project options through the shared project state holder. Reads come from the holder's
 * project flow and fall back to empty details when no project exists. Each setter replaces one
 * field of the current details, so the new value reaches observers through that same flow.
 */
package com.brinotec.brinotec.features.videoeditor.ui.settings.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinotec.brinotec.features.videoeditor.domain.PropertyDetails
import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectStateHolder
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class PropertyDetailsViewModel @Inject constructor(
    private val videoProjectStateHolder: VideoProjectStateHolder,
) : ViewModel() {

    /**
     * Eager sharing begins collecting as soon as the view model exists, so the value is current
     * even before any screen subscribes; a null project maps to empty details.
     */
    val propertyDetails: StateFlow<PropertyDetails> =
        videoProjectStateHolder.videoProject
            .map { it?.propertyDetails ?: PropertyDetails.empty() }
            .stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                PropertyDetails.empty(),
            )

    /**
     * Reads a one-time snapshot rather than the flow, so later changes are not reflected here; it
     * returns false when no project is loaded.
     */
    fun isPropertyDetailsVisible(): Boolean =
        videoProjectStateHolder.getProjectOrNull()?.showPropertyDetails ?: false

    /**
     * Every field setter goes through here: the lambda gets the details stored in the current
     * options, so fields it does not touch keep their values.
     */
    private fun updatePropertyDetails(update: (PropertyDetails) -> PropertyDetails) {
        videoProjectStateHolder.updateOptions { options ->
            options.copy(propertyDetails = update(options.propertyDetails))
        }
    }

    fun setPrice(price: Long?) {
        updatePropertyDetails { it.copy(price = price) }
    }

    fun setLocation(location: String?) {
        updatePropertyDetails { it.copy(location = location) }
    }

    fun setNumberOfBedrooms(numberOfBedrooms: Int?) {
        updatePropertyDetails { it.copy(numberOfBedrooms = numberOfBedrooms) }
    }

    fun setLivingArea(livingArea: Int?) {
        updatePropertyDetails { it.copy(livingArea = livingArea) }
    }

    /**
     * Visibility is a separate option flag beside the details, so toggling it leaves the entered
     * values untouched.
     */
    fun setPropertyDetailsVisible(isVisible: Boolean) {
        videoProjectStateHolder.updateOptions { options ->
            options.copy(showPropertyDetails = isVisible)
        }
    }
}
