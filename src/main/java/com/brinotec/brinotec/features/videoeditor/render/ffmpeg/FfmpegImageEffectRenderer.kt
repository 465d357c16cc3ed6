/*
 * Renders a single still image into a video of the requested duration, either static or with a
 * zoom effect. It builds an FFmpeg filter graph whose only input is the picture, wraps it in an
 * FfmpegCommand and runs it. Each graph pairs a video chain made from the picture with a silent
 * audio chain from anullsrc, so the output always carries an audio stream.
 */
package com.brinotec.brinotec.features.videoeditor.render.ffmpeg

import com.brinotec.brinotec.features.videoeditor.render.core.ImageEffect
import com.brinotec.brinotec.features.videoeditor.render.core.ImageEffectRenderer
import com.brinotec.brinotec.features.videoeditor.render.core.PictureAsset
import com.brinotec.brinotec.features.videoeditor.render.ffmpeg.Filters.anullsrc
import com.brinotec.brinotec.features.videoeditor.render.ffmpeg.Filters.crop
import com.brinotec.brinotec.features.videoeditor.render.ffmpeg.Filters.scale
import com.brinotec.brinotec.features.videoeditor.render.ffmpeg.Filters.zoomPan
import javax.inject.Inject

class FfmpegImageEffectRenderer @Inject constructor(
	private val ffmpegCommandRunner: FfmpegCommandRunner
) : ImageEffectRenderer {
	override suspend fun render(request: ImageEffectRenderer.Request) {
		val duration = request.duration
		val pictureAsset = PictureAsset(request.imageFile)
		val effect = request.effect
		// Passing the duration makes FfmpegInput add loop and t options, so the single image lasts
		// the whole clip.
		val inputs = listOf(FfmpegInput(pictureAsset, duration))
		// As an expression, this when must cover every ImageEffect case, so a new effect type
		// needs its own branch here.
		val filterGraph = when (effect) {
			is ImageEffect.Zoom -> createGraphForZoom(pictureAsset, request, effect)
			ImageEffect.StillImage -> createGraphForStillImage(pictureAsset, request)
		}
		val command = FfmpegCommand(inputs, filterGraph, duration, request.outputFile, request.renderOptions)
		val commandString = command.toCommand().toString()
		// Suspends until FFmpeg finishes and throws FfmpegException if the session fails.
		ffmpegCommandRunner.runCommand(commandString)
	}

	private fun createGraphForStillImage(pictureAsset: PictureAsset, request: ImageEffectRenderer.Request): FilterGraph {
		val builder = FilterGraph.Builder(listOf(pictureAsset))
		val assetNode = builder.getAssetNode(pictureAsset)
		val targetResolution = request.renderOptions.resolution
		// The picture is fitted to the output resolution by the scale and crop helpers, applied in
		// that order.
		val videoNode = builder.addFilterChain(
			inputs = listOf(assetNode),
			filters = listOf(
				scale(targetResolution),
				crop(targetResolution)
			)
		)

		// With no inputs the chain is a pure source, supplying the silent audio track.
		val audioNode = builder.addFilterChain(
			inputs = emptyList(),
			filters = listOf(
				anullsrc()
			)
		)

		return builder.build(listOf(videoNode, audioNode))
	}

	private fun createGraphForZoom(pictureAsset: PictureAsset, request: ImageEffectRenderer.Request, effect: ImageEffect.Zoom): FilterGraph {
		val builder = FilterGraph.Builder(listOf(pictureAsset))
		val assetNode = builder.getAssetNode(pictureAsset)
		val targetResolution = request.renderOptions.resolution
		// The image is prepared at four times the target resolution before zoomPan, which outputs
		// at targetResolution, so the zoom works on a larger frame than the final size.
		val scaledResolution = targetResolution * 4
		val videoNode = builder.addFilterChain(
			inputs = listOf(assetNode),
			filters = listOf(
				scale(scaledResolution),
				crop(scaledResolution),
				zoomPan(
					zoomIn = effect.zoomIn,
					resolution = targetResolution,
					frameRate = request.renderOptions.frameRate,
					duration = request.duration,
					maxZoom = effect.maxZoom
				),
			)
		)

		val audioNode = builder.addFilterChain(
			inputs = emptyList(),
			filters = listOf(
				anullsrc()
			)
		)

		// Outputs are listed video first, then audio.
		return builder.build(listOf(videoNode, audioNode))
	}
}
