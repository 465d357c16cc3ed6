/*
 * Mirrors each emitted boolean onto the back-press callback, so back presses are intercepted only
 * while the latest value is true.
 */
package com.brinotec.brinotec.features.videoeditor.ui

import kotlinx.coroutines.flow.FlowCollector

private class SaveProjectEnabledCollector(
    private val saveProjectCallback: SaveProjectCallback
): FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        saveProjectCallback.isEnabled = value
    }
}
