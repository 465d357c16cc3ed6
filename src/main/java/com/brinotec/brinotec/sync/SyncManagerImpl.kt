package com.brinotec.brinotec.sync

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.brinotec.brinotec.core.framework.logging.TAG
import com.brinotec.brinotec.sync.usecases.DownloadTourRenderingMediaUseCase
import com.brinotec.brinotec.sync.usecases.ExtractUnrenderedContentUseCase
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.minutes

/**
 * Implementation of [SyncManager] that orchestrates background synchronization of tour content.
 *
 * It continuously monitors for tours that lack some rendered content
 * and downloads the missing rendering media.
 *
 * The synchronization loop is event-driven but also includes a polling mechanism to check
 * for new work after a period of inactivity.
 */
@Singleton
internal class SyncManagerImpl
@Inject
constructor(
    private val extractUnrenderedContentUseCase: ExtractUnrenderedContentUseCase,
    private val downloadTourRenderingMediaUseCase: DownloadTourRenderingMediaUseCase
) : SyncManager {

    // Conflated capacity keeps at most one pending notification, so a notification sent while
    // synchroIteration is busy is delivered on its next receive.
    private val triggerChannel = Channel<Unit>(Channel.CONFLATED)

    override suspend fun doBackgroundSynchro() {
        LogInstrumentation.i(TAG, "doBackgroundSynchro: Starting sync job...")
        try {
            // Ends only when an exception or cancellation escapes an iteration.
            while (true) {
                synchroIteration()
            }
        } finally {
            LogInstrumentation.i(TAG, "doBackgroundSynchro: Sync job finished.")
        }
    }

    private suspend fun synchroIteration() {
        LogInstrumentation.d(TAG, "doBackgroundSynchro: Extracting unrendered content...")
        val toursToRender = extractUnrenderedContentUseCase.extractUnrenderedContent()

        LogInstrumentation.d(TAG, "doBackgroundSynchro: Syncing ${toursToRender.size} tours...")
        if (toursToRender.isEmpty()) {
            // If nothing to do, wait for a trigger before checking again.
            // This avoids a busy loop when there is no work.
            triggerChannel.receive()
            // With no work there is no timeout, so only a trigger wakes this wait. Extraction then
            // runs again immediately.
            return
        }

        toursToRender.forEach { (tour, missingContent) ->
            try {
                downloadTourRenderingMediaUseCase.downloadTourRenderingContent(
                    tour,
                    missingContent
                )
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the job stops the loop instead of being logged below
                // as a tour failure.
                throw e
            } catch (e: Exception) {
                LogInstrumentation.e(TAG, "doBackgroundSynchro: Error syncing content for tour ${tour.title}", e)
                // Continue to next tour
            }
        }

        // Wait for a trigger for up to CHECK_RENDERED_CONTENT_INTERVAL before looping again.
        // This ensures we don't miss tours if a trigger event is missed or if new tours
        // are added by other means. If the trigger arrives, it will be consumed here,
        // effectively serving as a "skip wait" signal.
        withTimeoutOrNull(CHECK_RENDERED_CONTENT_INTERVAL) { triggerChannel.receive() }
    }

    override fun notifyUploadComplete() {
        // Never suspends the caller. A call made while nothing waits is kept until the next
        // receive; repeated calls collapse into one.
        triggerChannel.trySend(Unit)
    }

    companion object {
        private val CHECK_RENDERED_CONTENT_INTERVAL = 1.minutes
    }
}
