/*
 * Declares one suspending save call that takes only a tour id and returns nothing.
 */
package com.brinotec.brinotec.features.documentscanner.domain

import com.brinotec.brinotec.core.TourId

interface DocumentScannerRepository {

    suspend fun saveScannedDocument(tourId: TourId)

}
