/*
 * Collects a finder's flow into a shared state list for at most the long timeout. If one device
 * appears and no second joins it within the short timeout, the scan is cancelled and that device
 * is returned early. Otherwise the whole list is returned when the scan ends.
 */
package com.brinotec.brinotec.features.capture.rotator.discovery

import kotlin.time.Duration
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull

class ComplexDiscoveryStrategy<D>(
    private val shortTimeout: Duration,
    private val longTimeout: Duration
) : DeviceDiscoveryStrategy<D> {

    override suspend fun discoverDevices(scanner: DeviceFinder<D>): Collection<D> = coroutineScope {
        val devices = MutableStateFlow(listOf<D>())

        val job = launch {
            withTimeout(longTimeout) {
                scanner.findDevices().collect { found ->
                    devices.update { it + found }
                }
            }
        }


        withTimeoutOrNull(longTimeout) {

            val firstDeviceSnapshot: List<D> = devices.first { devices -> devices.size == 1 }
            val firstDeviceAsCollection = firstDeviceSnapshot.first()

            // Add some grace time to ensure, there are no additional devices
            delay(shortTimeout)

            // With a short timeout of 1s and a long one of 10s: if A is found at 2s and is still
            // alone at 3s, the result is [A] at 3s; if B arrives at 2.5s, the result is [A, B] at
            // 10s.
            if (devices.value.size == 1) {
                // There is only one device, return it
                return@withTimeoutOrNull firstDeviceAsCollection
            } else {
                return@withTimeoutOrNull null
            }

        }?.let { singleDevice ->
            job.cancelAndJoin()
            return@coroutineScope listOf(singleDevice)
        }


        // wait until timeout
        job.join()
        // Holds every device collected before the flow completed or timed out.
        return@coroutineScope devices.value

    }

}
