/*
 * Binds MediaRepository to DatabaseMediaRepository, so any request for the interface gets that
 * implementation.
 */
package com.brinotec.brinotec.di

import com.brinotec.brinotec.database.repositories.DatabaseMediaRepository
import com.brinotec.brinotec.database.repositories.MediaRepository

import dagger.Binds
import dagger.Module

@Module
interface RepositoryModule {

    @Binds
    fun mediaRepository(impl: DatabaseMediaRepository): MediaRepository
}
