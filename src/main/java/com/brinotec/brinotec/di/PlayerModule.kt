/*
 * Builds three kinds of ExoPlayer that differ only in the renderers they are given. Media data
 * goes from the DataSource.Factory through the ExtractorsFactory into DefaultMediaSourceFactory,
 * and all three players share that chain. Each RenderersFactory and each Player has the same type
 * as its siblings, so the @AudioPlayer, @VideoPlayer and @AudioVideoPlayer qualifiers pair every
 * renderer set with the player that uses it. All players run on the main looper and hold no wake
 * lock. None of the renderer sets has a text renderer, so text tracks get no output.
 */
package com.brinotec.brinotec.di

import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.media3.common.C.WAKE_MODE_NONE
import androidx.media3.common.Player
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.PlaceholderDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.RenderersFactory
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.audio.DefaultAudioSink
import androidx.media3.exoplayer.audio.MediaCodecAudioRenderer
import androidx.media3.exoplayer.image.ImageDecoder
import androidx.media3.exoplayer.image.ImageRenderer
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import androidx.media3.exoplayer.metadata.MetadataOutput
import androidx.media3.exoplayer.metadata.MetadataRenderer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.text.TextOutput
import androidx.media3.exoplayer.video.MediaCodecVideoRenderer
import androidx.media3.exoplayer.video.VideoRendererEventListener
import androidx.media3.extractor.ExtractorsFactory
import androidx.media3.extractor.mkv.MatroskaExtractor
import androidx.media3.extractor.mp4.FragmentedMp4Extractor
import androidx.media3.extractor.mp4.Mp4Extractor
import androidx.media3.extractor.ogg.OggExtractor
import androidx.media3.extractor.text.SubtitleParser

import com.brinotec.brinotec.core.framework.media.player.AudioPlayer
import com.brinotec.brinotec.core.framework.media.player.AudioVideoPlayer
import com.brinotec.brinotec.core.framework.media.player.VideoPlayer

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
object PlayerModule {

    /**
     * This method has no scope, so each renderers factory that asks for a sink gets its own
     * DefaultAudioSink. Its lambda captures that one instance and hands it to every audio renderer
     * it creates.
     */
    @Provides
    fun provideAudioSink(
        @ApplicationContext context: Context
    ): AudioSink {
        return DefaultAudioSink.Builder(context).build()
    }

    /**
     * This is the audio-only renderer set: one MediaCodec audio renderer and a metadata renderer.
     * Video, image and text tracks in a source have no renderer here, so they are not played.
     */
    @AudioPlayer
    @Provides
    fun provideAudioRenderersFactory(
        @ApplicationContext context: Context,
        audioSink: AudioSink
    ): RenderersFactory {
        // ExoPlayer calls this lambda with its own handler and listeners, and the video and text
        // outputs go unused. For the audio renderer, true turns on decoder fallback, so it tries
        // the next decoder MediaCodecSelector lists when the first one fails to initialise.
        return RenderersFactory {
                eventHandler: Handler,
                videoRendererEventListener: VideoRendererEventListener,
                audioRendererEventListener: AudioRendererEventListener,
                textOutput: TextOutput,
                metadataRendererOutput: MetadataOutput ->
            arrayOf(
                MediaCodecAudioRenderer(
                    context,
                    MediaCodecSelector.DEFAULT,
                    true,
                    eventHandler,
                    audioRendererEventListener,
                    audioSink
                ),
                MetadataRenderer(metadataRendererOutput, eventHandler.looper)
            )
        }

    }

    /**
     * This video renderer set has no audio renderer, so an audio track in the source is not played
     * by a player built with it.
     */
    @VideoPlayer
    @Provides
    fun provideVideoRenderersFactory(
        @ApplicationContext context: Context,
    ): RenderersFactory {
        // The MediaCodecVideoRenderer gets 5000 ms of allowed joining time, decoder fallback
        // turned on, and 50 as the dropped-frame count at which the video listener is told.
        // ImageRenderer uses the default image decoder and is given a null image output.
        return RenderersFactory {
                eventHandler: Handler,
                videoRendererEventListener: VideoRendererEventListener,
                audioRendererEventListener: AudioRendererEventListener,
                textOutput: TextOutput,
                metadataRendererOutput: MetadataOutput ->
            arrayOf(
                MediaCodecVideoRenderer(
                    context,
                    MediaCodecSelector.DEFAULT,
                    5000,
                    true,
                    eventHandler,
                    videoRendererEventListener,
                    50
                ),
                MetadataRenderer(metadataRendererOutput, eventHandler.looper),
                ImageRenderer(ImageDecoder.Factory.DEFAULT, null)
            )
        }
    }

    /**
     * This combined set has video, audio, metadata and image renderers. The audio renderer uses
     * the injected sink as in the audio-only set, and the video and image renderers take the same
     * arguments as in the video-only set.
     */
    @AudioVideoPlayer
    @Provides
    fun provideAudioVideoRenderersFactory(
        @ApplicationContext context: Context,
        audioSink: AudioSink
    ): RenderersFactory {
        return RenderersFactory {
                eventHandler: Handler,
                videoRendererEventListener: VideoRendererEventListener,
                audioRendererEventListener: AudioRendererEventListener,
                textOutput: TextOutput,
                metadataRendererOutput: MetadataOutput ->
            arrayOf(
                MediaCodecVideoRenderer(
                    context,
                    MediaCodecSelector.DEFAULT,
                    5000,
                    true,
                    eventHandler,
                    videoRendererEventListener,
                    50
                ),
                MediaCodecAudioRenderer(
                    context,
                    MediaCodecSelector.DEFAULT,
                    true,
                    eventHandler,
                    audioRendererEventListener,
                    audioSink
                ),
                MetadataRenderer(metadataRendererOutput, eventHandler.looper),
                ImageRenderer(ImageDecoder.Factory.DEFAULT, null)
            )
        }
    }

    /**
     * With UNSUPPORTED, the extractors below do no subtitle parsing while they extract.
     */
    @Provides
    fun providesSubtitleParserFactory(): SubtitleParser.Factory {
        return SubtitleParser.Factory.UNSUPPORTED
    }

    /**
     * Only MP4, fragmented MP4, Ogg and Matroska containers are recognised, so a progressive file
     * in any other container has no matching extractor and fails to load.
     */
    @Provides
    fun provideExtractorsFactory(
        subtitleParserFactory: SubtitleParser.Factory
    ): ExtractorsFactory {
        return ExtractorsFactory {
            // Sniffing tries the extractors in this array order.
            arrayOf(
                Mp4Extractor(subtitleParserFactory),
                FragmentedMp4Extractor(subtitleParserFactory),
                OggExtractor(),
                MatroskaExtractor(subtitleParserFactory)
            )
        }
    }

    /**
     * DefaultDataSource opens local schemes such as file, asset and content itself. It passes
     * other URIs, such as http(s), to the base factory, and here that is PlaceholderDataSource,
     * which cannot open data.
     */
    @Provides
    fun provideDataSourceFactory(
        @ApplicationContext context: Context
    ): DataSource.Factory {
        return DefaultDataSource.Factory(
            context,
            PlaceholderDataSource.FACTORY
        )
    }

    @Provides
    fun provideMediaSourceFactory(
        dataSourceFactory: DataSource.Factory,
        extractorsFactory: ExtractorsFactory
    ): MediaSource.Factory {
        // DefaultMediaSourceFactory loads through the data source factory above and uses the
        // extractors above for progressive media.
        return DefaultMediaSourceFactory(
            dataSourceFactory,
            extractorsFactory
        )
    }

    /**
     * Each injection builds a new ExoPlayer because the method has no scope, so the caller owns
     * that instance and has to release it.
     */
    @AudioPlayer
    @Provides
    fun provideAudioPlayer(
        @ApplicationContext context: Context,
        @AudioPlayer renderersFactory: RenderersFactory,
        mediaSourceFactory: MediaSource.Factory
    ): Player {
        // The main looper makes the main thread the player's application thread, so calls into the
        // player must come from there. WAKE_MODE_NONE means playback holds no wake or Wi-Fi lock.
        return ExoPlayer.Builder(context, renderersFactory, mediaSourceFactory)
            .setLooper(Looper.getMainLooper())
            .setWakeMode(WAKE_MODE_NONE)
            .build()
    }

    /**
     * This is built like the audio player but with the video renderer set, and it also does not
     * pause when audio becomes noisy.
     */
    @VideoPlayer
    @Provides
    fun provideVideoPlayer(
        @ApplicationContext context: Context,
        @VideoPlayer renderersFactory: RenderersFactory,
        mediaSourceFactory: MediaSource.Factory
    ): Player {
        return ExoPlayer.Builder(context, renderersFactory, mediaSourceFactory)
            .setLooper(Looper.getMainLooper())
            .setWakeMode(WAKE_MODE_NONE)
            .build()
    }

    @AudioVideoPlayer
    @Provides
    fun provideAudioVideoPlayer(
        @ApplicationContext context: Context,
        @AudioVideoPlayer renderersFactory: RenderersFactory,
        mediaSourceFactory: MediaSource.Factory
    ): Player {
        // Only this player sets handleAudioBecomingNoisy, so it pauses when the audio output
        // becomes noisy, for example when headphones are unplugged.
        return ExoPlayer.Builder(context, renderersFactory, mediaSourceFactory)
            .setLooper(Looper.getMainLooper())
            .setHandleAudioBecomingNoisy(true)
            .setWakeMode(WAKE_MODE_NONE)
            .build()
    }
}
