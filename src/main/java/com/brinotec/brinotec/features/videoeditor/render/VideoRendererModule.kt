/*
 * Dagger wiring for video rendering that binds the four core rendering interfaces to their
 * ffmpeg-backed implementations and picks the project renderer when it is provided. Each @Binds
 * method maps one abstraction in render.core to one concrete class, so callers depend only on the
 * interfaces. A feature flag chooses the project renderer: the API-based one when remote rendering
 * is enabled, and the local one otherwise.
 */
package com.brinotec.brinotec.features.videoeditor.render

import com.brinotec.brinotec.core.FeatureFlag
import com.brinotec.brinotec.core.FeatureFlagRepository
import com.brinotec.brinotec.features.videoeditor.render.core.AudioTrackEnforcer
import com.brinotec.brinotec.features.videoeditor.render.core.ImageEffectRenderer
import com.brinotec.brinotec.features.videoeditor.render.core.VideoEffectRenderer
import com.brinotec.brinotec.features.videoeditor.render.core.VideoRenderer
import com.brinotec.brinotec.features.videoeditor.render.ffmpeg.FfmpegAudioTrackEnforcer
import com.brinotec.brinotec.features.videoeditor.render.ffmpeg.FfmpegImageEffectRenderer
import com.brinotec.brinotec.features.videoeditor.render.ffmpeg.FfmpegVideoEffectRenderer
import com.brinotec.brinotec.features.videoeditor.render.ffmpeg.FfmpegVideoRenderer
import com.brinotec.brinotec.features.videoeditor.render.project.ApiVideoProjectRenderer
import com.brinotec.brinotec.features.videoeditor.render.project.LocalVideoProjectRenderer
import com.brinotec.brinotec.features.videoeditor.render.project.VideoProjectRenderer
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
interface VideoRendererModule {

    @Binds
    fun bindVideoRenderer(impl: FfmpegVideoRenderer): VideoRenderer

    @Binds
    fun bindImageEffectRenderer(impl: FfmpegImageEffectRenderer): ImageEffectRenderer

    @Binds
    fun bindVideoEffectRenderer(impl: FfmpegVideoEffectRenderer): VideoEffectRenderer

    @Binds
    fun bindAudioTrackEnforcer(impl: FfmpegAudioTrackEnforcer): AudioTrackEnforcer

    companion object {

        /**
         * Both renderers are taken as parameters, so Dagger must be able to build each of them
         * even though only one is returned.
         */
        @Provides
        fun provideVideoProjectRenderer(
            featureFlagRepository: FeatureFlagRepository,
            localRenderer: LocalVideoProjectRenderer,
            apiVideoProjectRenderer: ApiVideoProjectRenderer,
        ): VideoProjectRenderer {
            // The flag is read each time this unscoped provider runs, so a flag change affects
            // later injections only.
            return if (featureFlagRepository.isFeatureEnabled(FeatureFlag.MVM_REMOTE_RENDERING)) {
                apiVideoProjectRenderer
            } else {
                localRenderer
            }
        }
    }
}
