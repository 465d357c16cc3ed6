/*
 * Exposes ProjectThumbnailAdapter.update as a suspend-shaped function, so each
 * ProjectThumbnailItem passed to invoke is handed directly to the bound adapter.
 */
package com.brinotec.brinotec.features.videoeditor.ui

import com.brinotec.brinotec.features.videoeditor.ui.project.thumbnail.ProjectThumbnailAdapter
import com.brinotec.brinotec.features.videoeditor.ui.project.thumbnail.ProjectThumbnailItem

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.AdaptedFunctionReference

internal class UpdateReference(receiver: Any?) :
    AdaptedFunctionReference(
        2,
        receiver,
        ProjectThumbnailAdapter::class.java,
        "update",
        "update(Ljava/lang/Object;)V",
        4
    ), Function2<ProjectThumbnailItem, Continuation<Unit>, Any?> {
    /**
     * Casts the receiver to ProjectThumbnailAdapter per call; the continuation p2 is never
     * touched.
     */
    override fun invoke(p1: ProjectThumbnailItem, p2: Continuation<Unit>): Any? {
        (this.receiver as ProjectThumbnailAdapter).update(p1)
        // Returning Unit completes the call immediately instead of suspending.
        return Unit
    }
}
