/*
 * Holds screen state, and the missing-logo warning starts hidden by default.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.intro

data class IntroSequenceDetailUiState(
    val showMissingLogoWarning: Boolean = false,
)
