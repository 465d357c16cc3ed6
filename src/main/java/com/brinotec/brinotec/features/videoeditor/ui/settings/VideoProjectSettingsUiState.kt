/*
 * Holds the four settings summaries as unresolved text, turned into strings only when the fragment
 * shows them.
 */
package com.brinotec.brinotec.features.videoeditor.ui.settings

import com.brinotec.brinotec.core.framework.TextResource

data class VideoProjectSettingsUiState(
    val themeDescription: TextResource,
    val infoDescription: TextResource,
    val musicDescription: TextResource,
    val transitionDescription: TextResource,
)
