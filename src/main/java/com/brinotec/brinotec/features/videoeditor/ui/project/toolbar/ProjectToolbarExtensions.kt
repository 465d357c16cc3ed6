/*
 * Pushes a toolbar state onto the video editor toolbar, resolving its text resources with the
 * toolbar's context.
 */
package com.brinotec.brinotec.features.videoeditor.ui.project.toolbar

import com.brinotec.brinotec.features.videoeditor.ui.core.VideoEditorToolbar

fun VideoEditorToolbar.updateState(uiState: ProjectToolbarUiState) {
    this.title = uiState.title(context)
    this.subtitle = uiState.subtitle?.invoke(context)
    setSaveButtonEnabled(uiState.isSaveButtonEnabled)
}
