/*
 * Wires the HubSpot layer for Dagger by binding the data source interface to its remote
 * implementation and providing a singleton Retrofit client. Requests go through an OkHttp client
 * with two interceptors, then Jackson serialises the bodies against the fixed API host.
 */
package com.brinotec.brinotec.framework.hubspot

import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

@Module
interface HubspotModule {

    /**
     * Any injection of HubspotDataSource receives RemoteHubspotDataSource.
     */
    @Binds
    fun bindsHubspotDataSource(impl: RemoteHubspotDataSource): HubspotDataSource

    companion object {
        private const val BASE_API_URL = "https://api.hubapi.com"

        /**
         * Level NONE means this interceptor logs nothing.
         */
        private val loggingInterceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.NONE
        }

        /**
         * Rebuilds every outgoing request with a bearer Authorization header before passing it on.
         */
        private val tokenInterceptor = Interceptor {
            val request = it.request().newBuilder()
                .addHeader("Authorization", "Bearer <HUBSPOT_ACCESS_TOKEN>")
                .build()

            it.proceed(request)
        }

        /**
         * Interceptors run in the order added, so the logging one sees each request before the
         * token header is attached.
         */
        @Provides
        @Singleton
        fun provideHubspotApiInterface(): HubspotApi =
            OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .addInterceptor(tokenInterceptor)
                .build().let { okHttpClient ->
                    Retrofit.Builder()
                        .baseUrl(BASE_API_URL)
                        .addConverterFactory(JacksonConverterFactory.create())
                        .client(okHttpClient)
                        .build()
                        .create(HubspotApi::class.java)
                }
    }
}
