/*
 * Converts RenderProgress to and from WorkManager Data under two keys, so a worker can publish
 * progress and observers can read it back.
 */
package com.brinotec.brinotec.features.videoeditor.render.work

import androidx.work.Data
import com.brinotec.brinotec.features.videoeditor.render.core.RenderProgress
import com.brinotec.brinotec.features.videoeditor.render.core.SimpleRenderProgress
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal object ProjectRendererProgress {
    private const val KEY_PROGRESS = "progress"
    private const val KEY_REMAINING_TIME_MILLIS = "remaining_time_millis"

    fun saveRenderProgress(renderProgress: RenderProgress): Data = Data.Builder()
        .putDouble(KEY_PROGRESS, renderProgress.progress)
        .putLong(KEY_REMAINING_TIME_MILLIS, renderProgress.remainingTime?.inWholeMilliseconds ?: 0L)
        .build()

    fun getRenderProgress(data: Data): RenderProgress {
        val progress = data.getDouble(KEY_PROGRESS, 0.0)
        val remainingTimeMillis = data.getLong(KEY_REMAINING_TIME_MILLIS, 0L)
        // Zero, negative or missing millis read back as null, which undoes the 0 stored for null.
        val remainingTime = remainingTimeMillis.takeIf { it > 0 }?.toDuration(DurationUnit.MILLISECONDS)
        // Progress of 0 or below, including a missing key, gives initial progress and drops any
        // remaining time. For example, 0.5 with 30000 ms gives SimpleRenderProgress(0.5, 30s).
        return if (progress > 0.0) {
            SimpleRenderProgress(progress, remainingTime)
        } else {
            RenderProgress.initialProgress()
        }
    }
}
