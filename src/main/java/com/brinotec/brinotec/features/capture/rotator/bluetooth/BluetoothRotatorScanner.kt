/*
 * Scans for rotators by running a device discoverer and wrapping each device it finds as a scan
 * result. The outcome becomes either a success holding all results or a failure with a reason. The
 * discoverer is passed in through the assisted factory, while the exception logger comes from
 * injection. Known Bluetooth and location errors map to their own reasons, and any other exception
 * is logged and reported as unknown.
 */
package com.brinotec.brinotec.features.capture.rotator.bluetooth

import android.bluetooth.BluetoothDevice
import com.brinotec.brinotec.core.framework.logging.ExceptionLogger
import com.brinotec.brinotec.features.capture.rotator.RotatorScanner
import com.brinotec.brinotec.features.capture.rotator.discovery.DeviceDiscoverer
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.concurrent.CancellationException

class BluetoothRotatorScanner @AssistedInject constructor(
    @Assisted private val deviceDiscoverer: DeviceDiscoverer<BluetoothDevice>,
    private val exceptionLogger: ExceptionLogger
) : RotatorScanner {

    @AssistedFactory
    interface Factory {
        fun create(deviceDiscoverer: DeviceDiscoverer<BluetoothDevice>): BluetoothRotatorScanner
    }

    override suspend fun scanForRotators(): RotatorScanner.Result {
        // An empty discovery list counts as a failure, so a Success always has at least one
        // result.
        return runCatchingFailure {
            deviceDiscoverer.startDiscovery()
                .map { BluetoothRotatorScanResult(it) }
                .let { bluetoothRotatorScanResults ->
                    if (bluetoothRotatorScanResults.isEmpty()) {
                        fail(RotatorScanner.FailureReason.NO_ROTATOR_FOUND)
                    } else {
                        RotatorScanner.Success(bluetoothRotatorScanResults)
                    }
                }
        }
    }

    /**
     * Catch order matters here. Cancellation is also an Exception, so it must be rethrown first or
     * it would be logged and reported as UNKNOWN.
     */
    private suspend fun runCatchingFailure(block: suspend () -> RotatorScanner.Result): RotatorScanner.Result {
        return try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: BluetoothNotAvailableException) {
            fail(RotatorScanner.FailureReason.BLUETOOTH_NOT_AVAILABLE)
        } catch (e: LocationNotAvailableException) {
            fail(RotatorScanner.FailureReason.LOCATION_NOT_AVAILABLE)
        } catch (e: Exception) {
            exceptionLogger.logException(e)
            fail(RotatorScanner.FailureReason.UNKNOWN)
        }
    }


    private fun fail(reason: RotatorScanner.FailureReason) = RotatorScanner.Failure(reason)


}
