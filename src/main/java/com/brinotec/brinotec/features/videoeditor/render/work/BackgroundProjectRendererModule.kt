/*
 * Tells Dagger that BackgroundProjectRendererImpl serves both BackgroundProjectRenderer and
 * ProjectRenderStatusProvider, so injecting either interface yields that class.
 */
package com.brinotec.brinotec.features.videoeditor.render.work

import com.brinotec.brinotec.features.videoeditor.render.project.ProjectRenderStatusProvider
import dagger.Binds
import dagger.Module

@Module
interface BackgroundProjectRendererModule {

    @Binds
    fun bindBackgroundProjectRenderer(
        impl: BackgroundProjectRendererImpl
    ): BackgroundProjectRenderer

    @Binds
    fun bindProjectRenderStatusProvider(
        impl: BackgroundProjectRendererImpl
    ): ProjectRenderStatusProvider
}
