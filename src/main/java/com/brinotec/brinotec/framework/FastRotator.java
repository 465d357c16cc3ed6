/*
 * Wraps FastRotatorManager, gating commands on its own init and connection flags and forwarding
 * the manager's callbacks to an optional delegate. init creates the manager once, and connect
 * starts a Bluetooth connection. mIsConnected turns true only when the manager calls
 * FastRotatorManagerConnectedToRotator, so rotate and battery calls made before that callback are
 * silently dropped. release and disconnect both tear down the manager, and after either one init
 * must run again before connect does anything.
 */
package com.brinotec.brinotec.framework;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

public class FastRotator implements FastRotatorManagerDelegate {

    private FastRotatorManager mFastRotatorManager = null;
    private boolean mIsinit = false;
    private boolean mIsConnected = false;
    private FastRotatorManagerDelegate delegate = null;

    /**
     * Returns false only for a null context. A second call while a manager exists returns true
     * without creating another one.
     */
    public boolean init(Context activity) {

        if (activity == null)
            return false;

        if (mFastRotatorManager != null)
            return true;

        mFastRotatorManager = new FastRotatorManager((Context)activity, this);
        mIsinit = true;
        return true;
    }

    /**
     * Releases the manager and resets both flags but keeps the delegate, so the delegate receives
     * events again after a later init.
     */
    public void release() {
        if (mIsinit)
        {
            if (mFastRotatorManager != null)
            {
                mFastRotatorManager.release();
                mIsConnected = false;
                mIsinit = false;
                mFastRotatorManager = null;
            }
        }
    }

    public void connect(BluetoothDevice device){
        if (mIsinit)
        {
            if (mFastRotatorManager != null)
            {
                mFastRotatorManager.connect(device);
            }
        }
    }

    public void setDelegate(FastRotatorManagerDelegate rotatorDelegate) {
        delegate = rotatorDelegate;
    }

    /**
     * Same teardown as release, but it also drops the delegate, so events after a new init reach
     * no one until setDelegate is called again.
     */
    public void disconnect() {
        if (mIsinit)
        {
            if (mFastRotatorManager != null) {
                mFastRotatorManager.release();
                mIsConnected = false;
                delegate = null;
                mIsinit = false;
                mFastRotatorManager = null;
            }
        }
    }

    public boolean isConnected(){
        return mIsConnected;
    }

    /**
     * Direction alone picks rotateLeft or rotateRight, and nothing is sent unless the manager has
     * reported a connection.
     */
    public void rotate(boolean left, int speed){
        if (mFastRotatorManager != null && mIsConnected)
        {
            if (left)
                mFastRotatorManager.rotateLeft();
            else
                mFastRotatorManager.rotateRight();
        }
    }

    public void rotateLeft() {
        if (mFastRotatorManager != null && mIsConnected) {
            mFastRotatorManager.rotateLeft();
        }
    }

    public void rotateLeft20() {
        if (mFastRotatorManager != null && mIsConnected) {
            mFastRotatorManager.rotateLeft20();
        }
    }

    public void rotateRight10() {
        if (mFastRotatorManager != null && mIsConnected) {
            mFastRotatorManager.rotateRight10();
        }
    }

    public void getBatteryLevel() {
        if (mFastRotatorManager != null && mIsConnected)
        {
            mFastRotatorManager.getBatteryLevel();
        }
    }

    public boolean isInitialized() {
        return mIsinit;
    }

    //---------------------------------------------------------
    // Rotator delegate methods
    //---------------------------------------------------------
    @Override
    public void FastRotatorManagerConnectedToRotator()
    {
        // The flag is set before the delegate check, so isConnected reflects the connection even
        // when no delegate is set.
        mIsConnected = true;
        // Callbacks are forwarded only while a manager exists, so events that arrive after release
        // or disconnect reach no delegate.
        if (delegate != null && mFastRotatorManager != null) {
            delegate.FastRotatorManagerConnectedToRotator();
        }
    }

    @Override
    public void FastRotatorManagerDisconnectedFromRotator()
    {
        mIsConnected = false;
        if (delegate != null && mFastRotatorManager != null) {
            delegate.FastRotatorManagerDisconnectedFromRotator();
        }
    }

    @Override
    public void FastRotatorManagerStartedRotating() {
        if (delegate != null && mFastRotatorManager != null) {
            delegate.FastRotatorManagerStartedRotating();
        }
    }

    @Override
    public void FastRotatorManagerBatteryStatus(int level) {
        if (delegate != null && mFastRotatorManager != null) {
            delegate.FastRotatorManagerBatteryStatus(level);
        }
    }

    @Override
    public void FastRotatorManagerFinishedRotating() {
        if (delegate != null && mFastRotatorManager != null) {
            delegate.FastRotatorManagerFinishedRotating();
        }
    }
}
