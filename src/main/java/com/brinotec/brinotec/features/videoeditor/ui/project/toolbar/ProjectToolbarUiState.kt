/*
 * Holds the toolbar state; the defaults give an empty title, no subtitle and a disabled save
 * button.
 */
package com.brinotec.brinotec.features.videoeditor.ui.project.toolbar

import com.brinotec.brinotec.core.framework.TextResource

data class ProjectToolbarUiState(
    val title: TextResource = TextResource.empty(),
    val subtitle: TextResource? = null,
    val isSaveButtonEnabled: Boolean = false,
)
