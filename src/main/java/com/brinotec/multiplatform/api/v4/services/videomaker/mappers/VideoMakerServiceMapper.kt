/*
 * Exposes the project, sequence and asset mappers as one type through Kotlin interface delegation.
 * The companion invoke builds a single sequence mapper and shares it between the project mapper
 * and the facade, so both use the same clock.
 */
package com.brinotec.multiplatform.api.v4.services.videomaker.mappers

import com.brinotec.multiplatform.core.time.TimestampClock

public class VideoMakerServiceMapper private constructor(
    projectMapper: VideoMakerProjectMapper,
    sequenceMapper: VideoMakerSequenceMapper,
    assetMapper: VideoMakerAssetMapper,
) : VideoMakerProjectMapper by projectMapper,
    VideoMakerSequenceMapper by sequenceMapper,
    VideoMakerAssetMapper by assetMapper {

    public companion object {
        public operator fun invoke(timestampClock: TimestampClock): VideoMakerServiceMapper {
            val sequenceMapper = VideoMakerSequenceMapperImpl(timestampClock)
            return VideoMakerServiceMapper(
                projectMapper = VideoMakerProjectMapperImpl(
                    timestampClock = timestampClock,
                    sequenceMapper = sequenceMapper,
                ),
                sequenceMapper = sequenceMapper,
                assetMapper = VideoMakerAssetMapperImpl(),
            )
        }
    }
}
