/*
 * Dagger module that provides a SequenceFileProvider as a lambda, which converts the tour and
 * sequence ids to strings and asks NodalFileManager for that video sequence's file path.
 */
package com.brinotec.brinotec.features.videoeditor.data

import com.brinotec.brinotec.framework.managers.NodalFileManager
import dagger.Module
import dagger.Provides

@Module
object SequenceFileProviderModule {

    @Provides
    fun provideSequenceFileProvider(nodalFileManager: NodalFileManager): SequenceFileProvider =
        SequenceFileProvider { tourId, sequenceId ->
            nodalFileManager.getVideoSequenceFilePath(
                tourId.toString(),
                sequenceId.toString()
            )
        }
}
