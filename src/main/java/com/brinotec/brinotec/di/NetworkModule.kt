/*
 * Provides one OkHttp Dispatcher and a client built on it under the name GENERIC, so calls through
 * that client share the dispatcher's thread pool and concurrency limits.
 */
package com.brinotec.brinotec.di

import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Dispatcher
import okhttp3.OkHttpClient

@Module
object NetworkModule {

    @Provides
    @Singleton
    fun provideOkHttpDispatcher(): Dispatcher {
        return Dispatcher()
    }

    @Named(value = "GENERIC")
    @Provides
    @Singleton
    fun provideOkHttpClient(
        dispatcher: Dispatcher,
    ): OkHttpClient {
        return OkHttpClient.Builder()
            .dispatcher(dispatcher)
            .build()
    }
}
