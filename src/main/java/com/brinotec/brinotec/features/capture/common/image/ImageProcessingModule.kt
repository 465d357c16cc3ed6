package com.brinotec.brinotec.features.capture.common.image

import dagger.Binds
import dagger.Module

/**
 * Dagger module for providing all image processing-related classes.
 */
@Module
interface ImageProcessingModule {

    @Binds
    fun bindImageBlurDetection(impl: ImageBlurDetectionImpl): ImageBlurDetection
}
