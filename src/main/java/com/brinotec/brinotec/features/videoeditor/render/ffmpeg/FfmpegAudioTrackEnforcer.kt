/*
 * Ensures a video reaches the destination file with an audio track. It first probes the source on
 * the IO dispatcher for an audio stream. If a stream is found, the file is moved unchanged.
 * Otherwise, FFmpeg writes the destination with the original video plus a generated silent stereo
 * track.
 */
package com.brinotec.brinotec.features.videoeditor.render.ffmpeg

import android.media.MediaMetadataRetriever
import com.brinotec.brinotec.core.framework.coroutines.IoDispatcher
import com.brinotec.brinotec.core.framework.file.FileMover
import com.brinotec.brinotec.features.videoeditor.render.core.AudioTrackEnforcer
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class FfmpegAudioTrackEnforcer @Inject constructor(
    @param:IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val ffmpegCommandRunner: FfmpegCommandRunner,
    private val fileMover: FileMover
) : AudioTrackEnforcer {
    override suspend fun enforceAudioTrack(sourceVideoFile: File, destinationVideoFile: File) {
        // MediaMetadataRetriever reads the file synchronously, so the probe is moved off the
        // caller's dispatcher.
        val hasAudioTrack = withContext(ioDispatcher) { getHasAudioTrack(sourceVideoFile) }

        if (hasAudioTrack) {
            // If there is already an audio track then simply move the file and exit.
            fileMover.moveFile(sourceVideoFile, destinationVideoFile)

            return
        }

        val command = buildFfmpegCommand(sourceVideoFile, destinationVideoFile)
        ffmpegCommandRunner.runCommand(command)
    }

    // Copies the video stream and adds a silent stereo AAC track.
    private fun buildFfmpegCommand(
        input: File,
        output: File
    ): String {
        // anullsrc produces endless silence, so -shortest ends the output with the video stream,
        // and -c:v copy keeps the video frames without re-encoding.
        return "-i ${input.absolutePath} -f lavfi -i anullsrc=channel_layout=stereo:sample_rate=44100 -shortest -c:v copy -c:a aac -b:a 256k ${output.absolutePath}"
    }

    private fun getHasAudioTrack(file: File): Boolean {
        val mediaMetadataRetriever = MediaMetadataRetriever()
        try {
            mediaMetadataRetriever.setDataSource(file.absolutePath)

            val hasAudio = mediaMetadataRetriever.extractMetadata(
                MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO
            )

            // extractMetadata returns null when the key is absent, so only the exact value "yes"
            // counts as having audio.
            return hasAudio == "yes"
        } finally {
            try {
                // A release failure is swallowed so it cannot replace the probe result or an
                // exception already thrown.
                mediaMetadataRetriever.release()
            } catch (_: IOException) {
            }
        }
    }
}
