/*
 * Gives a video file's length by switching to the injected IO dispatcher, checking that the file
 * exists, and then reading the core mediaDuration extension.
 */
package com.brinotec.brinotec.framework.media

import com.brinotec.brinotec.core.framework.coroutines.IoDispatcher
import com.brinotec.brinotec.core.framework.media.VideoDurationProvider
import com.brinotec.brinotec.core.framework.media.mediaDuration
import java.io.File
import javax.inject.Inject
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class VideoDurationProviderImpl @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : VideoDurationProvider {

    override suspend fun getDuration(videoFile: File): Duration = withContext(ioDispatcher) {
        // require throws IllegalArgumentException for a missing file, so callers get an exception
        // instead of a duration.
        require(videoFile.exists()) { "videoFile does not exist!" }
        videoFile.mediaDuration
    }
}
