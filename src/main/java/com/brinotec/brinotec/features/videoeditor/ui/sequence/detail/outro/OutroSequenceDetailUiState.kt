/*
 * Immutable outro screen state: a logo warning flag plus four contact text fields, all empty by
 * default.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.outro

data class OutroSequenceDetailUiState(
    val showMissingLogoWarning: Boolean = false,
    val name: String = "",
    val phone: String = "",
    val email: String = "",
    val website: String = "",
)
