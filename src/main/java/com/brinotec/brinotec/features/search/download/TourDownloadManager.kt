/*
 * Tracks tour media downloads that run in the application lifecycle scope, keyed by tour id, and
 * exposes the ids currently downloading both as a snapshot and as a flow. Each download is
 * launched lazily, registered in the map, and only then started. When it ends, fails or is
 * cancelled, its finally block removes the entry. Start ignores ids already present, cancel stops
 * a registered job, and toggle picks between the two.
 */
package com.brinotec.brinotec.features.search.download

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.features.search.model.SearchTour
import com.brinotec.brinotec.framework.UserIdProvider
import com.brinotec.brinotec.sync.usecases.DownloadTourMediaUseCase
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@Singleton
class TourDownloadManager @Inject constructor(
    private val userIdProvider: UserIdProvider,
    private val downloadTourMediaUseCase: DownloadTourMediaUseCase,
    @param:Named("Application") private val appLifecycleOwner: LifecycleOwner,
) {
    private val downloadingToursMap: MutableStateFlow<Map<TourId, Job>> = MutableStateFlow(emptyMap())

    val downloadingToursFlow: Flow<Set<TourId>>
        get() = downloadingToursMap.map {
            it.keys
        }

    val downloadingTours: Set<TourId> get() = downloadingToursMap.value.keys

    fun startTourDownload(searchTour: SearchTour.Remote) {
        // Repeated taps on an already downloading tour launch nothing.
        if (downloadingToursMap.value.containsKey(searchTour.tourId)) return

        startTourDownloadInternal(searchTour)
    }

    private fun startTourDownloadInternal(searchTour: SearchTour.Remote) {
        // Without a user email nothing is launched or registered, so the tour never shows as
        // downloading.
        val userEmail = userIdProvider.userEmail ?: return
        val job = appLifecycleOwner.lifecycleScope.launch(start = CoroutineStart.LAZY) {
            try {
                downloadTourMediaUseCase.downloadTour(userEmail, searchTour.tour)
            } finally {
                // This also runs on cancellation, so cancelling a tour clears its entry here.
                downloadingToursMap.update { it - searchTour.tourId }
            }
        }
        downloadingToursMap.update { it + (searchTour.tourId to job) }
        job.start()
    }

    fun cancelTourDownload(tourId: TourId) {
        // This does nothing for unknown ids, and the map entry is removed by the job's finally
        // block, not here.
        downloadingToursMap.value[tourId]?.cancel()
    }

    fun toggleTourDownload(searchTour: SearchTour.Remote) {
        if (downloadingToursMap.value.containsKey(searchTour.tourId)) {
            cancelTourDownload(searchTour.tourId)
        } else {
            startTourDownloadInternal(searchTour)
        }
    }
}
