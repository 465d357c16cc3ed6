/*
 * Declares a suspending source for the current video project's id.
 */
package com.brinotec.brinotec.features.videoeditor.ui.project

import com.brinotec.brinotec.core.features.videoeditor.VideoProjectId

interface VideoProjectIdProvider {
    suspend fun provideVideoProjectId(): VideoProjectId
}
