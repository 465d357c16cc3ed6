/*
 * A Dagger module that binds VideoProjectIdProvider to an anonymous implementation reading the id
 * from the VideoProjectStateHolder project flow.
 */
package com.brinotec.brinotec.features.videoeditor.ui.project

import com.brinotec.brinotec.core.features.videoeditor.VideoProjectId
import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectStateHolder
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

@Module
object VideoProjectIdProviderModule {
    @Provides
    fun provideVideoProjectIdProvider(stateHolder: VideoProjectStateHolder): VideoProjectIdProvider {
        return object : VideoProjectIdProvider {
            // Suspends until the state holder has a project loaded.
            override suspend fun provideVideoProjectId(): VideoProjectId {
                // The id is read once, from the first non-null project, so later project changes
                // do not affect this call; it keeps waiting if no project ever arrives.
                return stateHolder.videoProject.filterNotNull().first().videoProjectId
            }
        }
    }
}
