/*
 * Creates a project from the orientation alone, leaving colors and contact details to
 * emptyVideoProject's defaults, unlike DefaultVideoProjectFactory.
 */
package com.brinotec.brinotec.features.videoeditor.domain.project

import com.brinotec.brinotec.core.features.videoeditor.VideoOrientation
import com.brinotec.brinotec.features.videoeditor.domain.VideoProject

object EmptyVideoProjectFactory : VideoProjectFactory {
    override fun create(orientation: VideoOrientation): VideoProject {
        return VideoProject.emptyVideoProject(orientation)
    }
}
