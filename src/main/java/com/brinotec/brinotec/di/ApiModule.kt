/*
 * Assembles the networking stack: a named OkHttpClient with a header interceptor and a logging
 * interceptor, a singleton Retrofit qualified @V4 built on it, and one singleton proxy per v4 API
 * interface. The base URL, Json format and client flow into retrofitV4, and every API provider
 * depends only on that @V4 Retrofit. The client is unscoped, so the singleton Retrofit keeps
 * whichever instance it received when first created.
 */
package com.brinotec.brinotec.di

import com.brinotec.brinotec.api.retrofit2.LazyRequestBodyConverterFactory
import com.brinotec.brinotec.api.retrofit2.SuccessResponseConverterFactory
import com.brinotec.brinotec.api.retrofit2.create
import com.brinotec.brinotec.api.v4.DeviceApi
import com.brinotec.brinotec.api.v4.DocumentApi
import com.brinotec.brinotec.api.v4.PanoramaApi
import com.brinotec.brinotec.api.v4.PhotoApi
import com.brinotec.brinotec.api.v4.SessionApi
import com.brinotec.brinotec.api.v4.TourApi
import com.brinotec.brinotec.api.v4.UserApi
import com.brinotec.brinotec.api.v4.VideoApi
import com.brinotec.brinotec.api.v4.VideoEditorApi
import com.brinotec.brinotec.api.v4.utils.AddHeaderInterceptor
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Singleton
import kotlin.annotation.AnnotationRetention
import kotlinx.serialization.json.Json
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

@Module
object ApiModule {

    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class V4

    /**
     * Retrofit asks converter factories in the order added and uses the first that accepts a type,
     * so the lazy-body and SuccessResponse factories must come before the Json factory, which
     * would otherwise claim every type.
     */
    @V4
    @Singleton
    @Provides
    fun retrofitV4(
        @Named("BASE_API_URL") baseApiUrl: String,
        @Named("API") jsonFormat: Json,
        @Named("API") okHttpClient: OkHttpClient,
    ): Retrofit {
        // Retrofit requires the base URL to end in "/" when it has a path. Bodies are converted
        // with the API's kotlinx Json; a method declaring T reads the data of a SuccessResponse<T>.
        return Retrofit.Builder()
            .baseUrl(baseApiUrl)
            .addConverterFactory(LazyRequestBodyConverterFactory)
            .addConverterFactory(SuccessResponseConverterFactory)
            .addConverterFactory(jsonFormat.create())
            .client(okHttpClient)
            .build()
    }

    @Provides
    @Named("API")
    fun provideOkHttpClient(
        dispatcher: Dispatcher,
        @Named("ADD_HEADER_INTERCEPTOR") addHeaderInterceptor: Interceptor,
    ): OkHttpClient {
        // NONE makes this interceptor pass calls through without logging anything; raising the
        // level turns on HTTP logging for every API call.
        val defaultHttpClient = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.NONE
        }
        // Interceptors run in the order added, so the logger would see headers already added by
        // addHeaderInterceptor.
        return OkHttpClient.Builder()
            .dispatcher(dispatcher)
            .addInterceptor(addHeaderInterceptor)
            .addInterceptor(defaultHttpClient)
            .build()
    }

    @Provides
    @Named("ADD_HEADER_INTERCEPTOR")
    fun addHeaderInterceptor(addHeaderInterceptor: AddHeaderInterceptor): Interceptor =
        addHeaderInterceptor


    @Provides
    @Singleton
    fun userApi(@V4 retrofit: Retrofit): UserApi = retrofit.create(UserApi::class.java)

    @Provides
    @Singleton
    fun sessionApi(@V4 retrofit: Retrofit): SessionApi = retrofit.create(SessionApi::class.java)

    @Provides
    @Singleton
    fun deviceApi(@V4 retrofit: Retrofit): DeviceApi = retrofit.create(DeviceApi::class.java)

    /**
     * Dagger matches on the TourApi return type, so the method name does not affect which binding
     * this is.
     */
    @Provides
    @Singleton
    fun propertyApi(@V4 retrofit: Retrofit): TourApi = retrofit.create(TourApi::class.java)

    @Provides
    @Singleton
    fun photoApi(@V4 retrofit: Retrofit): PhotoApi = retrofit.create(PhotoApi::class.java)

    @Provides
    @Singleton
    fun panoramaApi(@V4 retrofit: Retrofit): PanoramaApi = retrofit.create(PanoramaApi::class.java)

    @Provides
    @Singleton
    fun videoEditorApi(@V4 retrofit: Retrofit): VideoEditorApi =
        retrofit.create(VideoEditorApi::class.java)

    @Provides
    @Singleton
    fun documentApi(@V4 retrofit: Retrofit): DocumentApi = retrofit.create(DocumentApi::class.java)

    @Provides
    @Singleton
    fun videoApi(@V4 retrofit: Retrofit): VideoApi = retrofit.create(VideoApi::class.java)

}
