/*
 * Reverses a video with FFmpeg in two passes. splitVideoFile stream-copies the first video stream
 * into ten-second segments in a temp directory. generateCommand then builds one filter graph that
 * reverses each segment and concatenates them last-to-first. A silent anullsrc input supplies the
 * audio and -shortest ends the output with the video. The split must run first because the segment
 * count sets the input indices.
 */
package com.brinotec.brinotec.features.videoeditor.render.ffmpeg

import com.brinotec.brinotec.core.framework.file.TempDirectoryProvider
import java.io.File
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

class FfmpegReverseRenderer @Inject constructor(
    private val ffmpegCommandRunner: FfmpegCommandRunner,
    private val tempDirectoryProvider: TempDirectoryProvider,
) {
    suspend fun applyReverseEffect(
        inputVideo: File,
        outputFile: File,
    ) {
        val parts = splitVideoFile(inputVideo)
        require(parts.isNotEmpty()) { "No segments found" }
        val command = generateCommand(parts, outputFile)
        ffmpegCommandRunner.runCommand(command)
    }

    private fun generateCommand(
        segments: List<File>,
        outputFile: File,
    ) = """
            ${segments.joinToString(" ") { "-i ${it.absolutePath}" }}
            -f lavfi -i anullsrc
            -filter_complex "${segments.indices.joinToString(";") { i -> "[$i:v]reverse[v$i]" }};${segments.indices.reversed().joinToString("") { i -> "[v$i]" }}concat=n=${segments.size}:v=1[v]"
            -map "[v]" -map ${segments.size}:a -shortest
            -fps_mode vfr
            -c:v libx264 -preset veryfast
            ${outputFile.absolutePath}
        """.trimIndent().replace('\n', ' ')

    private suspend fun splitVideoFile(
        videoFile: File,
        splitDuration: Duration = 10.seconds,
    ): List<File> {
        val tmpOutputDir = tempDirectoryProvider.provideTempDirectory()
        val inputPath = videoFile.absolutePath
        val segmentPattern = tmpOutputDir.resolve("%03d.mp4").absolutePath
        val command =
            "-i $inputPath -c copy -map v:0 -f segment -segment_time ${splitDuration.toFfmpegString()} -reset_timestamps 1 $segmentPattern"
        ffmpegCommandRunner.runCommand(command)

        // Segment names are zero-padded indices, so sorting by name restores playback order
        return tmpOutputDir.listFiles()?.sortedBy { it.name } ?: emptyList()
    }
}
