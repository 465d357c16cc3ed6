/*
 * Supplies the kotlinx Main, Default and IO coroutine dispatchers through unscoped providers, each
 * returning the library's shared dispatcher object.
 */
package com.brinotec.brinotec.di

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
object DispatcherModule {

    @Provides
    fun provideMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    @Provides
    fun provideDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @Provides
    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

}
