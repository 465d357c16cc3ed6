/*
 * Builds outro screen state by combining contact details from the shared project holder with a
 * one-time logo availability check. User edits are written back through that holder rather than
 * into uiState. They appear on screen only when the holder's videoProject flow emits the updated
 * project. Blank input is stored as null and shown as an empty string.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.outro

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinotec.brinotec.features.videoeditor.domain.ContactDetails
import com.brinotec.brinotec.features.videoeditor.domain.theme.BrandingAvailabilityChecker
import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectStateHolder
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class OutroSequenceDetailViewModel @Inject constructor(
    private val videoProjectStateHolder: VideoProjectStateHolder,
    private val brandingAvailabilityChecker: BrandingAvailabilityChecker,
) : ViewModel() {

    /**
     * Emits false first so combine can build a state before the availability check finishes, then
     * emits true if no logo exists.
     */
    private val showMissingLogoWarning: Flow<Boolean> = flow {
        emit(false)
        val isLogoAvailable = brandingAvailabilityChecker.isLogoAvailable()
        emit(!isLogoAvailable)
    }

    /**
     * combine waits until both sources have emitted. mapNotNull drops emissions where the project
     * or its contact details are null, so the default state is shown until details arrive. Eagerly
     * starts collecting in viewModelScope as soon as the view model is created.
     */
    val uiState: StateFlow<OutroSequenceDetailUiState> = combine(
        videoProjectStateHolder.videoProject.mapNotNull { it?.contactDetails },
        showMissingLogoWarning,
    ) { contactDetails, showWarning ->
        OutroSequenceDetailUiState(
            showMissingLogoWarning = showWarning,
            name = contactDetails.name.orEmpty(),
            phone = contactDetails.phone.orEmpty(),
            email = contactDetails.email.orEmpty(),
            website = contactDetails.website.orEmpty(),
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = OutroSequenceDetailUiState(),
    )

    fun setName(name: String) {
        updateContactDetails { it.copy(name = name.nullIfBlank()) }
    }

    fun setPhone(phone: String) {
        updateContactDetails { it.copy(phone = phone.nullIfBlank()) }
    }

    fun setEmail(email: String) {
        updateContactDetails { it.copy(email = email.nullIfBlank()) }
    }

    fun setWebsite(website: String) {
        updateContactDetails { it.copy(website = website.nullIfBlank()) }
    }

    /**
     * Example: "  " becomes null, which clears the field, and uiState maps it back to "". Input
     * such as "a " is kept untrimmed.
     */
    private fun String.nullIfBlank(): String? = if (isBlank()) null else this

    /**
     * Copies only contactDetails inside the holder's options update, leaving every other option
     * unchanged.
     */
    private fun updateContactDetails(transform: (ContactDetails) -> ContactDetails) {
        videoProjectStateHolder.updateOptions {
            it.copy(contactDetails = transform(it.contactDetails))
        }
    }
}
