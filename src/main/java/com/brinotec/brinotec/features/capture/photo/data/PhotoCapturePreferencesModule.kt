/*
 * A Dagger module that provides one DataStore for PhotoCapturePreferences. The store is backed by
 * a preferences-style file accessed through Okio and encoded by PhotoCapturePreferencesSerializer.
 * Its work runs on a scope built from the injected IO dispatcher.
 */
package com.brinotec.brinotec.features.capture.photo.data

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.okio.OkioStorage
import androidx.datastore.preferences.preferencesDataStoreFile

import com.brinotec.brinotec.core.framework.coroutines.IoDispatcher

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

import okio.FileSystem
import okio.Path.Companion.toOkioPath

@Module
object PhotoCapturePreferencesModule {

    /**
     * This name picks the file on disk; if it changes, the store opens a new file and every
     * setting reads as its default.
     */
    private const val PHOTO_CAPTURE_PREFERENCES = "photo_capture_preferences"

    @Suppress("OPT_IN_USAGE")
    @Provides
    @Singleton
    fun providePhotoCapturePreferencesDataStore(
        @ApplicationContext context: Context,
        @IoDispatcher ioDispatcher: CoroutineDispatcher
    ): DataStore<PhotoCapturePreferences> {
        // Singleton scope matters because DataStore allows only one active instance per file, and
        // a second one on the same path fails at runtime. SupervisorJob stops one failed child
        // from cancelling the whole scope.
        return DataStoreFactory.create(
            storage = OkioStorage(
                fileSystem = FileSystem.SYSTEM,
                serializer = PhotoCapturePreferencesSerializer,
                producePath = {
                    context.preferencesDataStoreFile(PHOTO_CAPTURE_PREFERENCES)
                        .absoluteFile.toOkioPath()
                }
            ),
            migrations = emptyList(),
            scope = CoroutineScope(ioDispatcher + SupervisorJob())
        )
    }
}
