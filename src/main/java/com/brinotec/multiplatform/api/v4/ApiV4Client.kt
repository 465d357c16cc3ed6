/*
 * Builds the v4 services over one HttpClient. The public constructor creates that client from an
 * ApiConfig, while the internal one takes a ready-made client. A single VideoMakerProjectApi is
 * built on that client and shared by the project service and the render service. The project
 * service also gets the system clock.
 */
package com.brinotec.multiplatform.api.v4

import com.brinotec.multiplatform.api.services.videomaker.VideoMakerRenderService
import com.brinotec.multiplatform.api.services.videomaker.VideoMakerService
import com.brinotec.multiplatform.api.v4.services.videomaker.VideoMakerRenderServiceImpl
import com.brinotec.multiplatform.api.v4.services.videomaker.VideoMakerServiceImpl
import com.brinotec.multiplatform.api.v4.services.videomaker.projects.VideoMakerProjectApi
import com.brinotec.multiplatform.api.v4.services.videomaker.projects.VideoMakerProjectApiImpl
import com.brinotec.multiplatform.core.time.TimestampClock
import io.ktor.client.HttpClient

class ApiV4Client internal constructor(httpClient: HttpClient) {
    constructor(apiConfig: ApiConfig) : this(createHttpClient(apiConfig))

    private val videoMakerProjectApi: VideoMakerProjectApi = VideoMakerProjectApiImpl(httpClient)

    val videoMakerService: VideoMakerService =
        VideoMakerServiceImpl(videoMakerProjectApi, TimestampClock.System)

    val videoMakerRenderService: VideoMakerRenderService = VideoMakerRenderServiceImpl(videoMakerProjectApi)
}
