/*
 * Holds everything the theme settings screen renders: project colors and logo visibility.
 */
package com.brinotec.brinotec.features.videoeditor.ui.settings.theme

import com.brinotec.brinotec.features.videoeditor.domain.theme.VideoProjectColors

data class ThemeSettingsUiState(val projectColors: VideoProjectColors, val isLogoVisible: Boolean)
