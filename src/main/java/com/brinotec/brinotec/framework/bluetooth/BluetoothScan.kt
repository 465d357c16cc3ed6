/*
 * Collects the devices found during one discovery and reports them once. Construction starts the
 * long timer, and the first device found starts the short one. Whichever timer fires first
 * delivers the set; with LONG_TIME_OUT at 20_000 and SHORT_TIME_OUT at 3_000, finding nothing
 * yields an empty collection.
 */
package com.brinotec.brinotec.framework.bluetooth

import android.bluetooth.BluetoothDevice
import com.brinotec.brinotec.framework.DelayedExecutorFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean

class BluetoothScan @AssistedInject constructor(
    private val delayedExecutorFactory: DelayedExecutorFactory,
    @Assisted private val callback: BluetoothScanCallback
) {
    companion object {
        const val SHORT_TIME_OUT = 3_000L
        const val LONG_TIME_OUT = 20_000L
    }
    /**
     * HashSet drops repeats of the same device.
     */
    private val devices: MutableSet<BluetoothDevice> = HashSet()
    private val done = AtomicBoolean(false)

    init {
        delayDone(LONG_TIME_OUT)
    }

    fun onDeviceFound(device: BluetoothDevice) {
        devices.add(device)
        if (devices.size == 1) {
            delayDone(SHORT_TIME_OUT)
        }
    }

    private fun markAsDone() {
        // compareAndSet lets only the first timer to fire deliver; later timers do nothing.
        if (done.compareAndSet(false, true)) {
            // This is an unmodifiable view of the live set, not a copy.
            callback.onRotatorsDiscovered(Collections.unmodifiableCollection(devices))
        }
    }

    private fun delayDone(delay: Long) {
        delayedExecutorFactory.create(delay).execute {
            markAsDone()
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            callback: BluetoothScanCallback
        ): BluetoothScan
    }
}
