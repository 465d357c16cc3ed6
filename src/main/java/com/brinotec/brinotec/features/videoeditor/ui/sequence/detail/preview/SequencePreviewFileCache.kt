/*
 * Keeps one preview file per sequence id in an in-memory map owned by a singleton, so every
 * injection within that scope reads and writes the same entries until clear empties them all.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.preview

import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequenceId
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SequencePreviewFileCache @Inject constructor() {
    private val cache = mutableMapOf<VideoProjectSequenceId, File>()

    fun get(sequenceId: VideoProjectSequenceId): File? {
        return cache[sequenceId]
    }

    /**
     * Replaces any file already stored for this id.
     */
    fun set(sequenceId: VideoProjectSequenceId, preview: File) {
        cache[sequenceId] = preview
    }

    fun clear() {
        cache.clear()
    }
}
