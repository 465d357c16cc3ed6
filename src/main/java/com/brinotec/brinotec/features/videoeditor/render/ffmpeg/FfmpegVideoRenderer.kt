/*
 * Runs a clip render as a cold Flow of RenderStatus. On collection it first emits Started with
 * initial progress, then asks CommandGenerator for the FFmpeg command and logs it. It then
 * forwards every status from runCommandWithStatus, passing along the clip duration. Nothing runs
 * until the flow is collected.
 */
package com.brinotec.brinotec.features.videoeditor.render.ffmpeg

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.brinotec.brinotec.features.videoeditor.render.core.RenderProgress
import com.brinotec.brinotec.features.videoeditor.render.core.RenderStatus
import com.brinotec.brinotec.features.videoeditor.render.core.VideoRenderer
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class FfmpegVideoRenderer @Inject constructor(
    private val ffmpegCommandRunner: FfmpegCommandRunner,
    private val commandGenerator: CommandGenerator,
) : VideoRenderer {
    override fun render(request: VideoRenderer.Request): Flow<RenderStatus> = flow {
        val duration = request.clip.duration
        emit(
            RenderStatus.Started(
                progress = RenderProgress.initialProgress(),
            ),
        )
        val command = commandGenerator.generateCommand(request).toCommand()
        LogInstrumentation.d(TAG, "Running FFmpeg command: $command")
        emitAll(ffmpegCommandRunner.runCommandWithStatus(command.toString(), duration))
    }

    companion object {
        const val TAG = "FfmpegVideoRenderer"
    }
}
