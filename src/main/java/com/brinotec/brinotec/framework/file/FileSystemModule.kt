/*
 * Hands a single FileSystem implementation to Dagger under four file interfaces, so any code
 * asking for a copier, mover or temp directory or file provider receives FileSystem.
 */
package com.brinotec.brinotec.framework.file

import com.brinotec.brinotec.core.framework.file.FileCopier
import com.brinotec.brinotec.core.framework.file.FileMover
import com.brinotec.brinotec.core.framework.file.TempDirectoryProvider
import com.brinotec.brinotec.core.framework.file.TempFileProvider

import dagger.Binds
import dagger.Module

@Module
interface FileSystemModule {
    @Binds
    fun bindFileCopier(impl: FileSystem): FileCopier

    @Binds
    fun bindFileMover(impl: FileSystem): FileMover

    @Binds
    fun bindTempDirectoryProvider(impl: FileSystem): TempDirectoryProvider

    @Binds
    fun bindTempFileProvider(impl: FileSystem): TempFileProvider
}
