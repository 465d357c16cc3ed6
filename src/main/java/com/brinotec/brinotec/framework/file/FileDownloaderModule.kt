/*
 * Binds FileDownloaderImpl as the FileDownloader implementation for Dagger injection.
 */
package com.brinotec.brinotec.framework.file

import com.brinotec.brinotec.core.framework.file.FileDownloader
import dagger.Binds
import dagger.Module

@Module
interface FileDownloaderModule {

    @Binds
    fun bindFileDownloader(impl: FileDownloaderImpl): FileDownloader
}
