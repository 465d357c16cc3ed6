package com.brinotec.brinotec.sync.usecases

import com.brinotec.brinotec.api.v4.models.Tour
import com.brinotec.brinotec.api.v4.utils.CResult

/**
 * Represents a use case for downloading tour media.
 */
interface DownloadTourMediaUseCase {
    /**
     * Downloads a tour media.
     *
     * @param userEmail The email of the user downloading the tour.
     * @param tour The tour to be downloaded.
     * @return The result of the operation.
     */
    suspend fun downloadTour(userEmail: String, tour: Tour): CResult<Unit>
}
