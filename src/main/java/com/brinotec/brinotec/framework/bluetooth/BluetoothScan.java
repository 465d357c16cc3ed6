/*
 * Collects found rotator devices and reports them once, after the long timeout from creation or
 * the short timeout after the first device, whichever fires first. Both deadlines run markAsDone
 * through delayed executors, and the done flag lets only the first to fire call the callback.
 */
package com.brinotec.brinotec.framework.bluetooth;

import android.bluetooth.BluetoothDevice;

import com.brinotec.brinotec.framework.DelayedExecutorFactory;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class BluetoothScan {

    public static final long SHORT_TIME_OUT = 3000;
    public static final long LONG_TIME_OUT = 20000;

    private final DelayedExecutorFactory delayedExecutorFactory;
    private final BluetoothScanCallback callback;
    /**
     * A set, so a device reported twice counts once toward the one-device check.
     */
    private final Set<BluetoothDevice> devices = new HashSet<>();
    private final AtomicBoolean done = new AtomicBoolean(false);

    @AssistedInject
    public BluetoothScan(DelayedExecutorFactory delayedExecutorFactory, @Assisted BluetoothScanCallback callback) {
        this.delayedExecutorFactory = delayedExecutorFactory;
        this.callback = callback;
        // The long timer starts in the constructor, so a scan that finds nothing still reports an
        // empty collection.
        delayDone(LONG_TIME_OUT);
    }

    public void onDeviceFound(BluetoothDevice bluetoothDevice) {
        devices.add(bluetoothDevice);
        // While the set holds exactly one device each report arms a short timer; a first device at
        // 5000 ends the scan near 8000 instead of 20000.
        if (devices.size() == 1) {
            delayDone(SHORT_TIME_OUT);
        }
    }

    private void markAsDone() {
        if (done.compareAndSet(false, true)) {
            // The callback gets a read-only view of the live set, not a copy.
            callback.onRotatorsDiscovered(Collections.unmodifiableCollection(devices));
        }
    }

    private void delayDone(long timeOut) {
        delayedExecutorFactory.create(timeOut).execute(this::markAsDone);
    }

    @AssistedFactory
    public interface Factory {
        BluetoothScan create(BluetoothScanCallback callback);
    }
}
