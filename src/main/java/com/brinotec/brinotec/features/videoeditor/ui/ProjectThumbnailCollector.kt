/*
 * Feeds each emitted project thumbnail item into the adapter, one update per emission.
 */
package com.brinotec.brinotec.features.videoeditor.ui

import com.brinotec.brinotec.features.videoeditor.ui.project.thumbnail.ProjectThumbnailAdapter
import com.brinotec.brinotec.features.videoeditor.ui.project.thumbnail.ProjectThumbnailItem
import kotlinx.coroutines.flow.FlowCollector

private class ProjectThumbnailCollector(
    private val adapter: ProjectThumbnailAdapter
) : FlowCollector<ProjectThumbnailItem> {
    /**
     * Each emission is forwarded unchanged, with no buffering or deduplication here.
     */
    override suspend fun emit(value: ProjectThumbnailItem) {
        adapter.update(value)
    }
}
