/*
 * Binds the assisted factory of MediaPickerNavigatorImpl wherever MediaPickerNavigator.Factory is
 * requested.
 */
package com.brinotec.brinotec.features.videoeditor.ui.picker

import com.brinotec.brinotec.core.features.videoeditor.MediaPickerNavigator
import dagger.Binds
import dagger.Module

@Module
interface MediaPickerNavigatorModule {
    @Binds
    fun bindMediaPickerNavigatorFactory(impl: MediaPickerNavigatorImpl.Factory): MediaPickerNavigator.Factory
}
