/*
 * Binds VideoEditorNavigatorImpl as the implementation injected wherever a VideoEditorNavigator is
 * requested.
 */
package com.brinotec.brinotec.features.videoeditor.ui.navigation

import com.brinotec.brinotec.core.features.videoeditor.VideoEditorNavigator
import dagger.Binds
import dagger.Module

@Module
interface VideoEditorNavigatorModule {

    @Binds
    fun bindVideoEditorNavigator(impl: VideoEditorNavigatorImpl): VideoEditorNavigator
}
