/*
 * Tells Dagger to supply ProjectRenderSaverImpl wherever a ProjectRenderSaver is injected.
 */
package com.brinotec.brinotec.features.videoeditor.data.render

import dagger.Binds
import dagger.Module

@Module
interface ProjectRenderSaverModule {

    @Binds
    fun bindProjectRenderSaver(impl: ProjectRenderSaverImpl): ProjectRenderSaver

}
