package com.brinotec.brinotec.features.videoeditor.domain.project

import com.brinotec.brinotec.core.features.videoeditor.VideoOrientation
import com.brinotec.brinotec.features.videoeditor.domain.VideoProject

/**
 * Factory for creating `VideoProject` instances.
 *
 * This interface defines a method for creating a video project based on the desired orientation.
 * Implementations of this interface can vary in how they configure the video project, such as
 * setting default properties, configuring branding, or initializing an empty video project.
 */
interface VideoProjectFactory {

    /**
     * Creates a new `VideoProject` instance with the specified orientation.
     *
     * The implementation should define how the video project is initialized, including
     * any default values or settings.
     *
     * @param orientation The desired orientation of the video project.
     * @return A new `VideoProject` instance with the specified orientation and other default settings.
     */
    fun create(orientation: VideoOrientation): VideoProject
}
