/*
 * Downloads media for every tour fetched from the API and reports progress as a cold Flow of
 * CResult values. Collecting it emits Loading, reads the stored email and fetches the tour list
 * through doRequest. It then passes each tour, in order, with that email to
 * DownloadTourMediaUseCase. The flow ends with either Success or the first Failure, whether that
 * failure comes from setup or from a tour download.
 */
package com.brinotec.brinotec.sync.usecases

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.brinotec.brinotec.api.v4.TourApi
import com.brinotec.brinotec.api.v4.utils.CResult
import com.brinotec.brinotec.api.v4.utils.doRequest
import com.brinotec.brinotec.core.R
import com.brinotec.brinotec.core.framework.TextResource
import com.brinotec.brinotec.core.framework.logging.TAG
import com.brinotec.brinotec.core.framework.network.NetworkAvailabilityChecker
import com.brinotec.brinotec.framework.managers.UserPreferences
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DownloadAllToursMediaUseCase @Inject constructor(
    private val userPreferences: UserPreferences,
    private val tourApi: TourApi,
    private val downloadTourMediaUseCase: DownloadTourMediaUseCase,
    private val networkAvailabilityChecker: NetworkAvailabilityChecker
) {
    fun startDownload(): Flow<CResult<Unit>> = flow {
        emit(CResult.Loading())
        val userEmail = userPreferences.userEmail
        // Without a stored email no download can run, so the flow stops before calling the API.
        if (userEmail == null) {
            emit(CResult.Failure(TextResource.fromStringId(R.string.error_failed_fetch_all_tours)))
            return@flow
        }
        val allTours = when (val result = doRequest(TAG) { tourApi.getAllTours() }) {
            is CResult.Success -> {
                result.value
            }
            else -> {
                // Any non-Success result counts as failure, and the network is checked only
                // afterwards to pick the message.
                val message = if (!networkAvailabilityChecker.isNetworkAvailable()) {
                    R.string.InternetConnectionLost
                } else {
                    R.string.error_failed_fetch_all_tours
                }
                emit(CResult.Failure(TextResource.fromStringId(message)))
                return@flow
            }
        }

        // Starting as Success means an empty tour list finishes with Success after emitting only
        // Loading(0f).
        var downloadResult: CResult<Unit> = CResult.Success(Unit)
        val tourCount = allTours.size
        emit(CResult.Loading(0f))
        // Progress is the fraction of tours downloaded so far; the first failure stops the loop
        for ((i, tour) in allTours.withIndex()) {
            downloadResult = downloadTourMediaUseCase.downloadTour(userEmail, tour)
            if (downloadResult is CResult.Failure) {
                break
            }
            // With 4 tours, progress goes 0.25, 0.5, 0.75, 1.0, and tourCount cannot be zero
            // inside the loop.
            emit(CResult.Loading((i + 1).toFloat() / tourCount))
        }
        if (downloadResult is CResult.Success) {
            LogInstrumentation.i(TAG, "startDownload: Downloading media for all tours completed")
        } else {
            LogInstrumentation.e(TAG, "startDownload: Downloading media for all tours was prematurely interrupted")
        }
        // Emitted after the progress values; a Failure here means progress stopped below 1.
        emit(downloadResult)
    }
}
