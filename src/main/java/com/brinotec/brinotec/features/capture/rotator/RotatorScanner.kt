package com.brinotec.brinotec.features.capture.rotator

/**
 * Looks for rotators nearby. A scan ends either with the rotators found or with the reason none
 * could be offered.
 */
interface RotatorScanner {

    suspend fun scanForRotators(): Result

    sealed class Result

    /**
     * results is never empty: an empty scan is a Failure with NO_ROTATOR_FOUND.
     */
    class Success(val results: List<RotatorScanResult>) : Result() {
        val firstResult: RotatorScanResult
            get() = results.first()
    }

    class Failure(val reason: FailureReason) : Result()

    enum class FailureReason {
        BLUETOOTH_NOT_AVAILABLE,
        LOCATION_NOT_AVAILABLE,
        NO_ROTATOR_FOUND,
        UNKNOWN
    }
}
