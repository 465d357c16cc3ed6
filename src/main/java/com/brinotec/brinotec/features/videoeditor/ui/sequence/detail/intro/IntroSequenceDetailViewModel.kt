/*
 * Shows whether the intro detail screen should warn that no branding logo is available. The
 * availability check runs once, from init when the view model is created, and its result is
 * written into the state flow the screen collects.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.intro

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinotec.brinotec.features.videoeditor.domain.theme.BrandingAvailabilityChecker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class IntroSequenceDetailViewModel @Inject constructor(
    private val brandingAvailabilityChecker: BrandingAvailabilityChecker,
) : ViewModel() {

    private val _uiState = MutableStateFlow(IntroSequenceDetailUiState())
    val uiState: StateFlow<IntroSequenceDetailUiState>
        get() = _uiState.asStateFlow()

    init {
        checkLogoAvailability()
    }

    /**
     * Runs in viewModelScope, so the check is cancelled if the view model is cleared before it
     * finishes.
     */
    private fun checkLogoAvailability() {
        viewModelScope.launch {
            val isAvailable = brandingAvailabilityChecker.isLogoAvailable()
            // update copies the current state, so only the warning flag changes and every other
            // field keeps its value.
            _uiState.update { it.copy(showMissingLogoWarning = !isAvailable) }
        }
    }
}
