package com.brinotec.brinotec.features.videoeditor.render.ffmpeg

import com.brinotec.brinotec.core.framework.logging.ExceptionLogger
import com.brinotec.brinotec.features.videoeditor.render.core.RenderOptions
import com.brinotec.brinotec.features.videoeditor.render.core.RenderStatus
import com.brinotec.brinotec.features.videoeditor.render.core.VideoAsset
import com.brinotec.brinotec.features.videoeditor.render.core.VideoClip
import com.brinotec.brinotec.features.videoeditor.render.core.VideoRenderer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import kotlin.time.Duration.Companion.seconds

/** Local rendering: a trimmed clip goes through the command generator and FFmpeg. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FfmpegVideoRendererTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val logged = mutableListOf<Throwable>()
    private val renderer = FfmpegVideoRenderer(
        FfmpegCommandRunner(object : ExceptionLogger {
            override fun logException(throwable: Throwable, tag: String, data: String?) {
                logged += throwable
            }
        }),
        CommandGenerator(Dispatchers.IO),
    )

    private fun ffmpeg(vararg args: String) {
        val process = ProcessBuilder("ffmpeg", "-v", "error", "-y", *args).redirectErrorStream(true).start()
        assertEquals(process.inputStream.bufferedReader().readText(), 0, process.waitFor())
    }

    private fun durationOf(file: File): Double {
        val process = ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
            "-of", "default=nw=1:nk=1", file.path).start()
        return process.inputStream.bufferedReader().readText().trim().toDouble()
    }

    @Test
    fun rendersATrimmedClipToAFileAndEndsCompleted() = runBlocking {
        val source = folder.newFile("source.mp4")
        // Imported videos always carry an audio track (the app adds a silent one where missing).
        ffmpeg("-f", "lavfi", "-i", "testsrc=size=320x240:rate=30:duration=3", "-f", "lavfi",
            "-i", "anullsrc=r=44100:cl=stereo", "-shortest", "-pix_fmt", "yuv420p", source.path)
        val output = File(folder.root, "render.mp4")

        val statuses = renderer.render(
            VideoRenderer.Request(
                clip = VideoClip(VideoAsset(source, 3.seconds), trimStart = 1.seconds, trimEnd = 2.seconds),
                renderOptions = RenderOptions.LOW_RES,
                outputFile = output,
            )
        ).toList()

        assertTrue(statuses.first() is RenderStatus.Started)
        assertEquals(RenderStatus.Completed, statuses.last())
        assertEquals(1.0, durationOf(output), 0.2)
    }

    @Test
    fun aMissingSourceEndsFailedAndIsLogged() = runBlocking {
        val statuses = renderer.render(
            VideoRenderer.Request(
                clip = VideoClip(VideoAsset(File(folder.root, "absent.mp4"), 3.seconds)),
                renderOptions = RenderOptions.LOW_RES,
                outputFile = File(folder.root, "render.mp4"),
            )
        ).toList()

        assertEquals(RenderStatus.Failed, statuses.last())
        assertEquals(1, logged.size)
    }
}
