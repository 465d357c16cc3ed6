package com.brinotec.brinotec.features.capture.bracket.exposure

import com.brinotec.brinotec.features.capture.bracket.CaptureMode
import com.brinotec.brinotec.features.capture.camera.core.CameraCharacteristics
import com.brinotec.brinotec.features.capture.camera.core.ExposureTime
import com.brinotec.brinotec.features.capture.camera.core.ExposureTimeController
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The HDR bracket: the exposure times a capture asks the camera for. */
class DefaultExposureTimesGeneratorTest {

    private class Camera(private val metered: ExposureTime) : ExposureTimeController, CameraCharacteristics {
        override suspend fun isExposureTimeSupported() = true
        override suspend fun getExposureTime() = metered
        override suspend fun getExposureTimeRange() =
            ExposureTime.fromDenominator(8000)..ExposureTime.fromNanoseconds(1_000_000_000)
        override suspend fun getIso() = 100
        override suspend fun setExposureTime(exposureTime: ExposureTime, iso: Int) = true
        override suspend fun getFNumber() = 2F
        override suspend fun clearAll() = Unit
    }

    private fun generate(metered: ExposureTime, mode: CaptureMode): List<Long> = runBlocking {
        val camera = Camera(metered)
        DefaultExposureTimesGenerator(camera, camera).generateExposureTimes(mode).map { it.nanoseconds }
    }

    @Test
    fun interiorBracketIsAscendingFromTheMeteredTimeCappedAtAQuarterAndClampedAtAHalfSecond() {
        // A metered 1 s is capped at 1/4 s (level 4 at f/2); +3 gives 1/32 s, +1.5 about 1/11.3 s,
        // and the three longer levels all clamp to the 1/2 s ceiling, kept as duplicates.
        val times = generate(ExposureTime.fromNanoseconds(1_000_000_000), CaptureMode.INTERIOR)
        assertEquals(5, times.size)
        assertEquals(1_000_000_000L / 32, times[0])
        assertEquals(88_388_347.0, times[1].toDouble(), 10.0)
        assertEquals(List(3) { 500_000_000L }, times.drop(2))
    }

    @Test
    fun exteriorBracketHasTwoTimesAndShortMeteredTimesAreNotCapped() {
        // A metered 1/100 s stays as it is (level ~8.64): +1.8 and -2.8 around it.
        val times = generate(ExposureTime.fromDenominator(100), CaptureMode.EXTERIOR)
        assertEquals(2, times.size)
        assertEquals(10_000_000.0 / Math.pow(2.0, 1.8), times[0].toDouble(), 1_000.0)
        assertEquals(10_000_000.0 * Math.pow(2.0, 2.8), times[1].toDouble(), 1_000.0)
    }
}
