/*
 * Turns a render request into an ffmpeg command. The inputs are the clip tree's assets plus an
 * optional background audio asset. One shared FilterGraph.Builder receives a video output and an
 * audio output. The video path walks the clip tree recursively, normalising each video clip and
 * joining them through overlay and combine filters. The audio path trims each video clip's sound
 * and joins the pieces by concat or crossfade. When background audio is present, it is ducked
 * under the clip sound through sidechain compression and then mixed in. All nodes must come from
 * the same builder.
 */
package com.brinotec.brinotec.features.videoeditor.render.ffmpeg

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.brinotec.brinotec.core.framework.coroutines.IoDispatcher
import com.brinotec.brinotec.features.videoeditor.render.core.Audio
import com.brinotec.brinotec.features.videoeditor.render.core.Clip
import com.brinotec.brinotec.features.videoeditor.render.core.CombinedClip
import com.brinotec.brinotec.features.videoeditor.render.core.FadeInEffect
import com.brinotec.brinotec.features.videoeditor.render.core.FadeOutEffect
import com.brinotec.brinotec.features.videoeditor.render.core.OverlayClip
import com.brinotec.brinotec.features.videoeditor.render.core.RenderOptions
import com.brinotec.brinotec.features.videoeditor.render.core.VideoClip
import com.brinotec.brinotec.features.videoeditor.render.core.VideoRenderer
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Generates the Ffmpeg command for the given render request.
 */
class CommandGenerator @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * Runs on the IO dispatcher. The same inputAssets list feeds both the FfmpegInput list and the
     * graph builder, so both see the assets in one order: clip assets first, then the background
     * audio.
     */
    suspend fun generateCommand(request: VideoRenderer.Request): FfmpegCommand = withContext(ioDispatcher) {
        val clipInputAssets = request.clip.assets
        val audioAsset = request.audio?.asset
        // listOfNotNull drops a missing audio asset, so a request without background audio has
        // only clip assets as inputs.
        val inputAssets = clipInputAssets + listOfNotNull(audioAsset)

        val inputs = inputAssets.map { asset -> FfmpegInput(asset) }

        val graphBuilder = FilterGraph.Builder(inputAssets)
        // The graph gets exactly two outputs, with video listed before audio.
        val graph = graphBuilder.build(outputNodes = listOf(
            buildVideoGraph(graphBuilder, request),
            buildAudioGraph(graphBuilder, request)
        ))

        LogInstrumentation.d("CommandGenerator", graph.toString())

        return@withContext FfmpegCommand(
            inputs = inputs,
            filterGraph = graph,
            totalDuration = request.clip.duration,
            output = request.outputFile,
            renderOptions = request.renderOptions
        )
    }

    private fun buildVideoGraph(
        builder: FilterGraph.Builder,
        request: VideoRenderer.Request
    ): FilterNode = with(builder) {
        // After the whole clip tree is rendered, the pixel format is forced to yuv420p as the last
        // video step.
        return addFilterChain(
            inputs = listOf(addClipVideo(this, request.clip, request.renderOptions)),
            filters = listOf(Filter("format", "yuv420p")),
        )
    }

    private fun addClipVideo(
        builder: FilterGraph.Builder,
        clip: Clip,
        options: RenderOptions,
    ): FilterNode = with(builder) {
        // A VideoClip is trimmed, and setpts then restarts its timestamps at zero. It is then
        // scaled and cropped to the target resolution, and its aspect ratio, timebase and 30 fps
        // rate are fixed. listOfNotNull skips any of trim, scale or crop that come back null. A
        // CombinedClip renders clip1 and then clip2 recursively, and feeds both into one combine
        // filter.
        return when (clip) {
            is VideoClip -> addFilterChain(
                listOf(builder.getAssetNode(clip.asset).toVideoNode()),
                listOfNotNull(
                    Filters.trim(clip),
                    Filter("setpts", "PTS-STARTPTS"),
                    Filters.scale(options.resolution),
                    Filters.crop(options.resolution),
                    Filter("setdar", options.toAspectRatio()),
                    Filter("settb", "AVTB"),
                    Filter("fps", "30/1"),
                ),
            )
            is OverlayClip -> addOverlay(builder, clip, options)
            is CombinedClip -> addFilterChain(
                inputs = listOf(
                    addClipVideo(builder, clip.clip1, options),
                    addClipVideo(builder, clip.clip2, options),
                ),
                filters = listOf(Filters.combine(clip)),
            )
        }
    }

    private fun addOverlay(
        builder: FilterGraph.Builder,
        overlaySequence: OverlayClip,
        options: RenderOptions,
    ): FilterNode = with(builder) {
        // The base clip is rendered first and becomes the lower layer of the overlay.
        val baseStream = addClipVideo(this, overlaySequence.baseClip, options)

        val overlay = overlaySequence.overlay
        // With a chroma key, the key colour is removed using a fixed similarity and blend of 0.3.
        // Without one, the overlay asset node is passed straight to the overlay filter.
        val overlayVideoStream = if (overlay.chromaKey != null) {
            addFilterChain(
                inputs = listOf(builder.getAssetNode(overlay.asset)),
                filters = listOf(
                    Filters.colorkey(color = overlay.chromaKey, similarity = 0.3, blend = 0.3)
                )
            )
        } else {
            getAssetNode(overlay.asset)
        }

        return addFilterChain(
            inputs = listOf(baseStream, overlayVideoStream),
            filters = listOf(Filters.pictureOverlay(overlay)),
        )
    }

    private fun buildAudioGraph(
        builder: FilterGraph.Builder,
        request: VideoRenderer.Request
    ): FilterNode = with(builder) {
        // Only the first CombinedClip reached through OverlayClip base clips is inspected. Its
        // transition duration then applies to every crossfade, including crossfades between clips
        // nested deeper in the tree.
        val combinedClip = firstCombinedClipOrNull(request.clip)

        val transition = combinedClip?.transition
        // Concat is used when no CombinedClip is found or its transition has no duration.
        val baseClipStream = if (transition?.duration != null) {
            addCrossfadeAudio(builder, request.clip, transition.duration)
        } else {
            addConcatAudio(builder, request.clip)
        }

        // Without background audio, the joined clip sound is the audio output, and no volume or
        // fade filters are added.
        val audio = request.audio
            ?: return baseClipStream

        val audioStream = getAssetNode(audio.asset)
        // The clip sound is split in two: one copy is the sidechain control signal and the other
        // goes into the final mix.
        val (asplit1, asplit2) = addDoubleOutputFilterChain(
            listOf(baseClipStream),
            listOf(Filters.asplit())
        )
        // In sidechaincompress, the first input is compressed by the level of the second. The
        // background audio is therefore ducked whenever the clip sound is loud.
        val sidechain = addFilterChain(
            inputs = listOf(audioStream, asplit1),
            filters = listOf(
                Filters.sideChainCompress()
            ),
        )
        // Mixes the untouched clip sound with the ducked background.
        val mixed = addFilterChain(
            inputs = listOf(asplit2, sidechain),
            filters = listOf(
                Filters.amix(),
            ),
        )

        // Fades are timed against the whole clip duration, not the length of the audio asset.
        val audioFilters = buildAudioFilters(audio, request.clip.duration)
        return addFilterChain(
            inputs = listOf(mixed),
            filters = audioFilters,
        )
    }

    private fun addConcatAudio(builder: FilterGraph.Builder, clip: Clip): FilterNode = with(builder) {
        val clipAudioStreams = addClipsAudio(this, clip)
        // The concat count equals the number of clip streams, one per video clip.
        return addFilterChain(clipAudioStreams, listOf(Filters.concatAudio(clipAudioStreams.size)))
    }

    private fun addCrossfadeAudio(builder: FilterGraph.Builder, clip: Clip, transitionDuration: Duration): FilterNode = with(builder) {
        val clipAudioStreams = addClipsAudio(this, clip)
        // reduce folds left, so streams [a, b, c] become acrossfade(acrossfade(a, b), c). The list
        // is never empty, because every clip tree contains at least one VideoClip.
        return clipAudioStreams.reduce { acc, it ->
            addFilterChain(
                listOf(acc, it),
                listOf(Filters.acrossfade(transitionDuration)),
            )
        }
    }

    /**
     * Builds one audio chain per video clip, in the order given by getAllVideoClips. Clips with
     * keepAudio off are muted with volume 0 rather than dropped, so concat and crossfade timing
     * still includes their length.
     */
    private fun addClipsAudio(builder: FilterGraph.Builder, clip: Clip): List<FilterNode> = with(builder) {
        return getAllVideoClips(clip).map { videoClip ->
            val streamName = getAssetNode(videoClip.asset)
            addFilterChain(
                listOf(streamName.toAudioNode()),
                listOfNotNull(
                    Filters.audioTrim(videoClip),
                    Filter(name = "asetpts", parameters = "PTS-STARTPTS"),
                    if (!videoClip.keepAudio) Filters.volume(0) else null
                )
            )
        }
    }

    /**
     * Collects clips depth-first, clip1 before clip2. Overlay assets are excluded, so only base
     * clips contribute audio.
     */
    private fun getAllVideoClips(clip: Clip): List<VideoClip> = when (clip) {
        is VideoClip -> listOf(clip)
        is OverlayClip -> getAllVideoClips(clip.baseClip)
        is CombinedClip -> getAllVideoClips(clip.clip1) + getAllVideoClips(clip.clip2)
    }

    /**
     * Returns null as soon as a VideoClip is reached, without looking further.
     */
    private fun firstCombinedClipOrNull(clip: Clip): CombinedClip? = when(clip) {
        is CombinedClip -> clip
        is OverlayClip -> firstCombinedClipOrNull(clip.baseClip)
        else -> null
    }

    /**
     * Unit volume comes first, followed by the fade effects in their listed order. For a fade-out
     * with a 10 s total duration and a 2 s fade, the fade starts at 8 s.
     */
    private fun buildAudioFilters(audio: Audio, totalDuration: Duration): List<Filter> {
        val volume = listOf(Filters.volume(1))

        val effects = audio.audioEffects.map { effect ->
            when (effect) {
                is FadeInEffect -> Filters.audioFade("in", start = Duration.ZERO, duration = effect.duration)
                is FadeOutEffect -> Filters.audioFade("out", start = totalDuration - effect.duration, duration = effect.duration)
            }
        }

        return volume + effects
    }
}
