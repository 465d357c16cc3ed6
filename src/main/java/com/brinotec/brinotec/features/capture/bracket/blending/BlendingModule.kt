/*
 * Dagger bindings for two qualified HdrBlender variants. Each one wraps its OpenCV implementation
 * in a resize decorator built by the factory, then applies withTracing to that wrapped blender.
 */
package com.brinotec.brinotec.features.capture.bracket.blending

import dagger.Module
import dagger.Provides

@Module
object BlendingModule {

    @DefaultBlender
    @Provides
    fun provideHdrBlender(
        resizeFactory: ResizeBlenderDecorator.Factory,
        impl: OpenCvHdrBlender
    ): HdrBlender = impl
        .let { resizeFactory.create(it, 3) }
        .withTracing()

    @NoLogoBlender
    @Provides
    fun provideHdrBlenderNoLogo(
        resizeFactory: ResizeBlenderDecorator.Factory,
        impl: OpenCvNoLogoHdrBlender
    ): HdrBlender = impl
        .let { resizeFactory.create(it, 3) }
        .withTracing()
}
