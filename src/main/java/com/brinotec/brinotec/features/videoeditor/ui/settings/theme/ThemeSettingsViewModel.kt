/*
 * Exposes the editor's theme settings (main and background colors, logo visibility) to the screen,
 * reading and writing the shared project through VideoProjectStateHolder. uiState is derived from
 * the holder via mapState, with toUiState reducing each VideoProject to the two fields the screen
 * needs. Every setter builds a transform over ProjectOptions and passes it through updateOptions
 * to the holder. The new state then reaches the screen through uiState. Logo availability is
 * fetched once, asynchronously, when the view model is created.
 */
package com.brinotec.brinotec.features.videoeditor.ui.settings.theme

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinotec.brinotec.core.framework.graphics.Color
import com.brinotec.brinotec.features.videoeditor.domain.VideoProject
import com.brinotec.brinotec.features.videoeditor.domain.project.ProjectOptions
import com.brinotec.brinotec.features.videoeditor.domain.theme.BrandingAvailabilityChecker
import com.brinotec.brinotec.features.videoeditor.domain.theme.ColorPaletteProvider
import com.brinotec.brinotec.features.videoeditor.domain.theme.VideoProjectColors
import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectStateHolder
import com.brinotec.brinotec.features.videoeditor.ui.project.mapState
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow

internal class ThemeSettingsViewModel @Inject constructor(
    private val videoProjectStateHolder: VideoProjectStateHolder,
    private val brandingAvailabilityChecker: BrandingAvailabilityChecker,
    private val colorPaletteProvider: ColorPaletteProvider,
) : ViewModel() {

    val uiState: StateFlow<ThemeSettingsUiState> =
        videoProjectStateHolder.mapState(viewModelScope) { toUiState(it) }

    /**
     * Reads the current uiState snapshot, so it reflects the latest mapped project rather than a
     * cached copy.
     */
    val projectColors: VideoProjectColors
        get() = uiState.value.projectColors

    /**
     * Stays false until the check launched in init completes, so anything read before then sees
     * false.
     */
    var isLogoAvailable = false
        private set

    init {
        viewModelScope.launch {
            isLogoAvailable = brandingAvailabilityChecker.isLogoAvailable()
        }
    }

    fun setLogoVisible(isVisible: Boolean) {
        updateOptions { projectOptions ->
            projectOptions.copy(isLogoVisible = isVisible)
        }
    }

    fun setMainColor(mainColor: Color) {
        updateColors { colors ->
            colors.copy(mainColor = mainColor)
        }
    }

    fun setBackgroundColor(backgroundColor: Color) {
        updateColors { colors ->
            colors.copy(backgroundColor = backgroundColor)
        }
    }

    /**
     * toSet drops a selected color already in the palette while keeping order, e.g. palette [A, B]
     * with B gives [A, B], with C gives [A, B, C].
     */
    fun buildColorPalette(selectedColor: Color): Collection<Color> =
        (colorPaletteProvider.provideColors() + listOf(selectedColor)).toSet()

    private fun toUiState(videoProject: VideoProject): ThemeSettingsUiState =
        ThemeSettingsUiState(
            projectColors = videoProject.colors,
            isLogoVisible = videoProject.isLogoVisible,
        )

    private fun updateOptions(update: (ProjectOptions) -> ProjectOptions) {
        videoProjectStateHolder.updateOptions(update)
    }

    /**
     * Applies the transform to the current options' colors inside the options update, so one color
     * changes and the rest are kept.
     */
    private fun updateColors(update: (VideoProjectColors) -> VideoProjectColors) {
        updateOptions { projectOptions ->
            val colors = update(projectOptions.colors)
            projectOptions.copy(colors = colors)
        }
    }
}
