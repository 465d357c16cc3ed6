/*
 * Dagger module that binds the video editor's source, project, file, tour-id, render and removal
 * interfaces to concrete implementations. Each method only declares a mapping; Dagger generates
 * the wiring.
 */
package com.brinotec.brinotec.features.videoeditor

import com.brinotec.brinotec.core.features.videoeditor.VideoProjectRemover
import com.brinotec.brinotec.features.videoeditor.data.DatabasePhotoSourceRepository
import com.brinotec.brinotec.features.videoeditor.data.DatabaseProjectRenderRepository
import com.brinotec.brinotec.features.videoeditor.data.DatabaseProjectTourIdProvider
import com.brinotec.brinotec.features.videoeditor.data.DatabaseProjectVideoFileRepository
import com.brinotec.brinotec.features.videoeditor.data.DatabaseVideoProjectRepository
import com.brinotec.brinotec.features.videoeditor.data.DatabaseVideoSourceRepository
import com.brinotec.brinotec.features.videoeditor.data.VideoProjectRemoverImpl
import com.brinotec.brinotec.features.videoeditor.data.project.ProjectTourIdProvider
import com.brinotec.brinotec.features.videoeditor.data.project.ProjectVideoFileRepository
import com.brinotec.brinotec.features.videoeditor.data.render.ProjectRenderRepository
import com.brinotec.brinotec.features.videoeditor.domain.PhotoSourceRepository
import com.brinotec.brinotec.features.videoeditor.domain.VideoProjectRepository
import com.brinotec.brinotec.features.videoeditor.domain.VideoSourceRepository

import dagger.Binds
import dagger.Module

@Module
interface VideoEditorModule {
    @Binds
    fun bindVideoSourceRepository(impl: DatabaseVideoSourceRepository): VideoSourceRepository

    @Binds
    fun bindPhotoSourceRepository(impl: DatabasePhotoSourceRepository): PhotoSourceRepository

    @Binds
    fun bindVideoProjectRepository(impl: DatabaseVideoProjectRepository): VideoProjectRepository

    /**
     * VideoProjectRemover is declared under the core package, unlike the other interfaces here,
     * which come from this feature's domain and data packages.
     */
    @Binds
    fun bindVideoProjectRemover(impl: VideoProjectRemoverImpl): VideoProjectRemover

    @Binds
    fun bindProjectVideoFileRepository(impl: DatabaseProjectVideoFileRepository): ProjectVideoFileRepository

    /**
     * Each interface may be bound only once per component; a second binding for the same type is a
     * Dagger build error.
     */
    @Binds
    fun bindProjectTourIdProvider(impl: DatabaseProjectTourIdProvider): ProjectTourIdProvider

    @Binds
    fun bindProjectRenderRepository(impl: DatabaseProjectRenderRepository): ProjectRenderRepository
}
