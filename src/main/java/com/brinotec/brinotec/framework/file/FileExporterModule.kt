/*
 * Binds FileExporterImpl as the FileExporter implementation for Dagger injection.
 */
package com.brinotec.brinotec.framework.file

import com.brinotec.brinotec.core.framework.file.FileExporter
import dagger.Binds
import dagger.Module

@Module
interface FileExporterModule {

    @Binds
    fun bindFileExporter(impl: FileExporterImpl): FileExporter
}
