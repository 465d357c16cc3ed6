/*
 * Identifies a rotator by connecting to it, running a short back-and-forth spin, then
 * disconnecting. identify builds a FastRotator and sets its delegate; on connection the spin
 * sequence is queued on an executor created with 1, while a disconnection queues a disconnect and
 * finish. Both paths end by calling the caller's OnFinishedCallback.
 */
package com.brinotec.brinotec.framework.bluetooth;

import android.content.Context;
import android.util.Log;

import com.brinotec.brinotec.framework.FastRotator;
import com.brinotec.brinotec.framework.FastRotatorManagerDelegate;
import com.brinotec.brinotec.framework.utils.ExecutorServicePlus;

import javax.inject.Inject;

public class RotatorIdentificationManager {

    private static final String TAG = RotatorIdentificationManager.class.getSimpleName();

    private final Context context;
    private final ExecutorServicePlus executorServicePlus;

    @Inject
    public RotatorIdentificationManager(Context context,
            ExecutorServicePlus.Factory executorServicePlusFactory) {
        this.context = context;
        // One executor per manager, so spins from several identify calls queue on it in order.
        this.executorServicePlus = executorServicePlusFactory.create(1);
    }

    public void identify(BluetoothRotator bluetoothRotator, OnFinishedCallback callback) {
        // A fresh FastRotator per call; the delegate is set before init and connect so the
        // connected event cannot arrive unhandled.
        FastRotator fastRotator = new FastRotator();
        fastRotator.setDelegate(new FastRotatorManagerDelegate() {
            @Override
            public void FastRotatorManagerConnectedToRotator() {
                // The sleeping spin sequence runs on the executor, off the thread that delivers
                // the connected event.
                executorServicePlus.runTask(() -> performIdentification(fastRotator, callback));
            }

            @Override
            public void FastRotatorManagerBatteryStatus(int status) {
            }

            @Override
            public void FastRotatorManagerStartedRotating() {
            }

            @Override
            public void FastRotatorManagerFinishedRotating() {
            }

            @Override
            public void FastRotatorManagerDisconnectedFromRotator() {
                // A failed or dropped connection ends the identification too; the single executor
                // runs this after any spin already queued.
                executorServicePlus.runTask(() -> {
                    fastRotator.disconnect();
                    callback.onFinished();
                });
            }
        });
        fastRotator.init(context);
        fastRotator.connect(bluetoothRotator.getBluetoothDevice());
    }

    private void performIdentification(FastRotator fastRotator, OnFinishedCallback callback) {
        try {
            // Right to left spin
            fastRotator.rotateRight10();
            // Each pause gives a movement time to run before the next command; right 10, left 20,
            // right 10 as named nets to zero.
            Thread.sleep(300);
            fastRotator.rotateLeft20();
            Thread.sleep(500);
            fastRotator.rotateRight10();
            // time for the rotator to execute last command
            Thread.sleep(50);
            // The delegate is cleared before disconnecting so a disconnect event raised now cannot
            // reach the handler above and call onFinished a second time.
            fastRotator.setDelegate(null);
            fastRotator.disconnect();
            callback.onFinished();
        } catch (InterruptedException e) {
            // On interrupt the remaining steps, disconnect and onFinished are skipped and only a
            // log entry is made.
            Log.e(TAG, "Error while identifying a rotator", e);
        }
    }

    public interface OnFinishedCallback {
        void onFinished();
    }
}
