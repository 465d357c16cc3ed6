/*
 * Binds RotatorRepository to RotatorRepositoryImpl, so injecting the interface yields the
 * implementation Dagger constructs.
 */
package com.brinotec.brinotec.di

import com.brinotec.brinotec.framework.bluetooth.RotatorRepository
import com.brinotec.brinotec.framework.bluetooth.RotatorRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
interface MainModule {

    @Binds
    fun rotatorRepository(rotatorRepositoryImpl: RotatorRepositoryImpl): RotatorRepository
}
