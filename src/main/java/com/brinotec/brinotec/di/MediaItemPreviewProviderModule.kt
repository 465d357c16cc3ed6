/*
 * Binds MediaItemPreviewProvider to NodalFileManager, so consumers of previews receive the file
 * manager through the interface type.
 */
package com.brinotec.brinotec.di

import com.brinotec.brinotec.framework.MediaItemPreviewProvider
import com.brinotec.brinotec.framework.managers.NodalFileManager
import dagger.Binds
import dagger.Module

@Module
interface MediaItemPreviewProviderModule {

    @Binds
    fun bindMediaItemPreviewProvider(nodalFileManager: NodalFileManager): MediaItemPreviewProvider
}
