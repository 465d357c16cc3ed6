/*
 * Assembles the multiplatform API client from device and per-request settings and exposes its
 * video-maker services. Data flows from DeviceInformationRepository into DeviceConfig, then
 * RequestConfigProvider, then ApiConfig, and finally the single ApiV4Client whose services are
 * handed out. Only the client is scoped. The config objects would be rebuilt on each injection,
 * but the singleton client keeps the first ones it was built with.
 */
package com.brinotec.brinotec.di

import com.brinotec.multiplatform.api.common.ApiError
import com.brinotec.multiplatform.api.services.videomaker.VideoMakerRenderService
import com.brinotec.multiplatform.api.services.videomaker.VideoMakerService
import com.brinotec.multiplatform.api.v4.ApiConfig
import com.brinotec.multiplatform.api.v4.ApiConfigBuilder
import com.brinotec.multiplatform.api.v4.ApiV4Client
import com.brinotec.multiplatform.api.v4.DeviceConfig
import com.brinotec.multiplatform.api.v4.RequestConfigBuilder
import com.brinotec.multiplatform.api.v4.RequestConfigProvider
import com.brinotec.brinotec.core.framework.logging.ExceptionLogger
import com.brinotec.brinotec.framework.CurrentLanguageProvider
import com.brinotec.brinotec.framework.DeviceInformationRepository
import com.brinotec.brinotec.framework.managers.UserPreferences
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

/**
 * Module that provides dependencies for using the multiplatform API
 */
@Module
object MultiplatformApiModule {

    // region Provided

    @Provides
    @Singleton
    fun provideApiV4Client(apiConfig: ApiConfig): ApiV4Client {
        // As a @Singleton, this client holds the first ApiConfig it receives for the lifetime of
        // the component.
        return ApiV4Client(apiConfig)
    }

    @Provides
    fun provideVideoMakerService(apiV4Client: ApiV4Client): VideoMakerService {
        // Each service is read from the shared client, so every injection uses the same base URL,
        // request config and exception logger.
        return apiV4Client.videoMakerService
    }

    @Provides
    fun provideVideoMakerRenderService(apiV4Client: ApiV4Client): VideoMakerRenderService {
        return apiV4Client.videoMakerRenderService
    }

    // endregion

    @Provides
    fun provideApiV4Config(
        requestConfigProvider: RequestConfigProvider,
        @Named("BASE_API_URL")
        baseApiUrl: String,
        exceptionLogger: ExceptionLogger,
    ): ApiConfig {
        // The exception callback filters by error kind. A NETWORK error is dropped, and any other
        // API exception goes to ExceptionLogger with the tag "MultiplatformApiClient" and its own
        // message.
        return ApiConfigBuilder(requestConfigProvider)
            .setBaseUrl(baseApiUrl)
            .setLoggingEnabled(false)
            .addApiExceptionLogger {
                // Network errors are not reported
                if (it.error !== ApiError.NETWORK) {
                    exceptionLogger.logException(it, "MultiplatformApiClient", it.message)
                }
            }
            .build()
    }

    @Provides
    fun provideRequestConfigProvider(
        deviceConfig: DeviceConfig,
        userPreferences: UserPreferences,
        currentLanguageProvider: CurrentLanguageProvider,
    ): RequestConfigProvider {
        // The lambda reads the token and language when it is invoked, not when this provider runs.
        // Later log-ins or language changes are therefore seen by later invocations.
        return RequestConfigProvider {
            RequestConfigBuilder(deviceConfig)
                .setAuthToken(userPreferences.getAuthorizationTokenForV4()?.token)
                .setLanguage(currentLanguageProvider.getCurrentLanguage())
                .build()
        }
    }

    @Provides
    fun provideDeviceConfig(
        deviceInformationRepository: DeviceInformationRepository,
    ): DeviceConfig {
        return DeviceConfig(
            deviceFingerprint = deviceInformationRepository.fingerprint,
            appVersion = deviceInformationRepository.appVersion,
            osName = deviceInformationRepository.osName,
            osVersion = deviceInformationRepository.osVersion,
            deviceModel = deviceInformationRepository.model,
            deviceName = deviceInformationRepository.name.orEmpty(),
            deviceCustomName = deviceInformationRepository.nickname,
            enabledExperiments = deviceInformationRepository.enabledExperimentalFeatures,
        )
    }
}
