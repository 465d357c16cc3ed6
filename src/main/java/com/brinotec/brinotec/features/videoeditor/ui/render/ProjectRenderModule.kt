/*
 * Binds ProjectRenderer as ProjectRenderStateHolder, scoped to the activity-retained component so
 * it outlives configuration changes.
 */
package com.brinotec.brinotec.features.videoeditor.ui.render

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
internal interface ProjectRenderModule {

    @Binds
    fun bindProjectRenderStateHolder(impl: ProjectRenderer): ProjectRenderStateHolder

}
