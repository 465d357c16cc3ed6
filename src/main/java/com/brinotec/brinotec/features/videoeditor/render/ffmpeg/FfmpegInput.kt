/*
 * Turns one asset into the FFmpeg input options that precede its -i path. Audio loops without end
 * through stream_loop -1; any other asset with a desiredDuration loops via loop 1 and is cut to
 * that length by t; otherwise only -i is emitted.
 */
package com.brinotec.brinotec.features.videoeditor.render.ffmpeg

import com.brinotec.brinotec.features.videoeditor.render.core.Asset
import com.brinotec.brinotec.features.videoeditor.render.core.AudioAsset
import kotlin.time.Duration

data class FfmpegInput(
	val asset: Asset,
	val desiredDuration: Duration? = null,
) {
	fun toCommandOption(): List<CommandOption> = buildList {
		if (asset is AudioAsset) {
			add(CommandOption("stream_loop", "-1"))
		} else if (desiredDuration != null) {
			add(CommandOption("loop", "1"))
			add(CommandOption("t", desiredDuration.toFfmpegString()))
		}
		// Added last because FFmpeg applies input options to the -i that follows them.
		add(CommandOption("i", asset.absolutePath))
	}
}
