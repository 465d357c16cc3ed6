/*
 * Binds SyncManager and DownloadTourMediaUseCase to their implementations. Internal visibility
 * limits the module to its own Kotlin compilation module.
 */
package com.brinotec.brinotec.di

import com.brinotec.brinotec.sync.SyncManager
import com.brinotec.brinotec.sync.SyncManagerImpl
import com.brinotec.brinotec.sync.usecases.DownloadTourMediaUseCase
import com.brinotec.brinotec.sync.usecases.DownloadTourMediaUseCaseImpl

import dagger.Binds
import dagger.Module

@Module
internal interface SyncModule {
    @Binds
    fun provideSyncManager(impl: SyncManagerImpl): SyncManager

    @Binds
    fun provideDownloadTourMediaUseCase(impl: DownloadTourMediaUseCaseImpl): DownloadTourMediaUseCase
}
