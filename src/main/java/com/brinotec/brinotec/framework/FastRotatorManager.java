/*
 * Drives a Bluetooth LE rotator through Android GATT: connect() opens the link, and
 * rotatorCallback starts service discovery, then keeps the "ff01" characteristic of the first
 * service whose UUID contains "ff12" for commands and the "ff02" one for notifications. Each
 * rotate method and getBatteryLevel writes a fixed seven-byte command to the "ff01" characteristic
 * and sets mGetBatteryLevel. The callbacks read that flag to decide whether a write or an "ff02"
 * notification belongs to a rotation or a battery request. Results go to the
 * FastRotatorManagerDelegate. rotatorCommander is set only in onServicesDiscovered, so commands
 * must follow discovery.
 */
package com.brinotec.brinotec.framework;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;

import java.util.List;

public class FastRotatorManager  {

    private BluetoothDevice     mDevice;
    /**
     * The open GATT connection, set by connect and cleared by disconnect; callbacks compare their
     * gatt argument to it, so events from a closed connection are ignored.
     */
    private BluetoothGatt       rotator                     =   null;
    /**
     * Target of every command write, both rotation and battery requests.
     */
    private BluetoothGattCharacteristic rotatorCommander    =   null;
    /**
     * The notification characteristic; getBatteryLevel sends nothing while it is null, that is
     * before discovery finds "ff02" or after disconnect or release.
     */
    private BluetoothGattCharacteristic batteryCommander    =   null;

    private Context context                   =   null;
    private volatile boolean mEnableNotification = false;

    private FastRotatorManagerDelegate delegate = null;

    byte[]                      mCommand = null;
    /**
     * Volatile because the GATT callbacks, which the platform may run on another thread, read it.
     * It stays true after a battery request until the next rotate call.
     */
    private volatile boolean mGetBatteryLevel = false;

    /**
     * Both fields are kept only when both arguments are non-null; otherwise both stay null and no
     * delegate events are sent.
     */
    FastRotatorManager(Context context, FastRotatorManagerDelegate delegate) {

        if (context != null && delegate != null) {
            this.delegate  = delegate;
            this.context = context;
        }
    }

    /**
     * The four rotate methods differ only in their command bytes; each clears mGetBatteryLevel, so
     * the write callback reports StartedRotating and an "ff02" notification is read as a possible
     * finish.
     */
    void rotateLeft() {
        byte[] command = new byte[] { 0x55, 0x01, 0x01, 0x01, (byte) 0xc2, 0x00, (byte) 0x96 };
        mGetBatteryLevel = false;
        mCommand = command;
        // writeCharacteristic sends the characteristic's stored value, so the value must be set
        // before the write.
        rotatorCommander.setValue(command);
        if (rotator != null) {
            rotator.writeCharacteristic(rotatorCommander);
        }
    }

    void rotateLeft20() {
        byte[] command = new byte[] { 0x55, 0x01, 0x01, 0x00, (byte) 0xc8, 0x00, (byte) 0x9d };
        mGetBatteryLevel = false;
        mCommand = command;
        rotatorCommander.setValue(command);
        if (rotator != null) {
            rotator.writeCharacteristic(rotatorCommander);
        }
    }

    void rotateRight10() {
        byte[] command = new byte[] { 0x55, 0x02, 0x01, 0x00, (byte) 0x64, 0x00, 0x32 };
        mGetBatteryLevel = false;
        mCommand = command;
        rotatorCommander.setValue(command);
        if (rotator != null) {
            rotator.writeCharacteristic(rotatorCommander);
        }
    }

    void rotateRight() {
        byte[] command = new byte[] { 0x55, 0x02, 0x01, 0x01, (byte) 0xc2, 0x00, (byte) 0x95 };
        mGetBatteryLevel = false;
        mCommand = command;
        rotatorCommander.setValue(command);
        if (rotator != null) {
            rotator.writeCharacteristic(rotatorCommander);
        }
    }

    /**
     * Asks the rotator for its level; the reply arrives later as an "ff02" notification handled in
     * onCharacteristicChanged.
     */
    void getBatteryLevel() {

        if (batteryCommander == null) {
            return;
        } else {
            mEnableNotification = true;
            byte[] command = new byte[] { 0x55, (byte) 0xff, 0x00, 0x00, 0x00, 0x00, (byte) 0xaa };
            // Set before the write so onCharacteristicWrite skips StartedRotating and the reply is
            // parsed as a battery report.
            mGetBatteryLevel = true;
            mCommand = command;
            // The request goes out on the command characteristic even though the answer comes back
            // on "ff02".
            rotatorCommander.setValue(command);
            if (rotator != null) {
                rotator.writeCharacteristic(rotatorCommander);
            }
        }
    }

    /**
     * With autoConnect false the platform makes one direct attempt; the outcome arrives in
     * onConnectionStateChange. A null device is stored but starts no connection.
     */
    public  void connect(BluetoothDevice mDevice) {

        this.mDevice = mDevice;

        if (mDevice != null) {
            System.out.println("Status: START CONNECT");
            rotator = mDevice.connectGatt(context, false, rotatorCallback);
        }
    }

    /**
     * alertgate decides whether the delegate is told; nothing happens when no connection is open.
     */
    public void disconnect(boolean alertgate) {


        if (rotator != null) {
            rotator.disconnect();
            try {
                // Blocks the calling thread for 250 ms between disconnect() and close().
                Thread.sleep(250);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            batteryCommander = null;
            rotator.close();
            mDevice = null;
            // Once cleared, any later state change for the old gatt fails the gatt == rotator
            // check and is not reported again.
            rotator = null;
            System.out.println("Status: FORCE DISCONNECT");
            if (delegate != null && alertgate) {
                delegate.FastRotatorManagerDisconnectedFromRotator();
            }
        }
    }

    /**
     * Disconnects without notifying the delegate, then drops the callback and both
     * characteristics.
     */
    public void release() {

        disconnect(false);
        rotatorCallback = null;
        rotatorCommander = null;
        batteryCommander = null;
    }

    // Gatt Callback Object
    private BluetoothGattCallback rotatorCallback = new BluetoothGattCallback() {

        // A connected state starts discovery, which leads to onServicesDiscovered; any other state
        // is reported to the delegate as a disconnection.
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);

            if (gatt == rotator) {

                System.out.println("Status: " + status + " New: " + newState);

                if (newState == BluetoothGatt.STATE_CONNECTED) {
                    rotator.discoverServices();
                } else {
                    if (delegate != null) {
                        delegate.FastRotatorManagerDisconnectedFromRotator();
                    }
                }
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);

            List<BluetoothGattService> services=rotator.getServices();
            for(BluetoothGattService service : services){

                System.out.println("Status: DISCOVERED" + service.getUuid().toString());

                // A substring test on the UUID text, so a UUID with "ff12" anywhere in it matches.
                if (!service.getUuid().toString().contains("ff12")) {
                    continue;
                } else {
                    List<BluetoothGattCharacteristic> characteristics = service.getCharacteristics();
                    for (BluetoothGattCharacteristic characteristic : characteristics) {

                        if (characteristic.getUuid().toString().contains("ff01")) {
                            System.out.println("Status: getRotatorCommander " + characteristic.getUuid().toString());
                            rotatorCommander = characteristic;
                        }
                        if (characteristic.getUuid().toString().contains("ff02")) {
                            batteryCommander = characteristic;
                            System.out.println("Status: getRotatorNotifier " + characteristic.getUuid().toString());
                            rotator.setCharacteristicNotification(characteristic, true);
                            // Notifications need both the local flag and a write of
                            // ENABLE_NOTIFICATION_VALUE to the characteristic's first descriptor.
                            BluetoothGattDescriptor descriptor = characteristic.getDescriptors().get(0);
                            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                            gatt.writeDescriptor(descriptor);
                        }
                    }
                    // Fires right after the descriptor write is queued, without waiting for
                    // onDescriptorWrite.
                    if (delegate != null) {
                        delegate.FastRotatorManagerConnectedToRotator();
                    }
                    // Only the first matching service is used.
                    break;
                }
            }
        }

        @Override
        public void onCharacteristicRead(final BluetoothGatt gatt,
                                         final BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicRead(gatt, characteristic, status);
            System.out.println("Status: onCharacteristicRead " + characteristic.getStringValue(0));
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);

            // The decoded text is only logged.
            String data = new String(characteristic.getValue());
            System.out.println("Status: onCharacteristicWrite " + data);

            // Signals that a rotation command was written, not that movement ended; battery writes
            // are filtered out by mGetBatteryLevel.
            if (characteristic.getUuid().toString().contains("ff01")) {
                if (delegate != null && !mGetBatteryLevel) {
                    delegate.FastRotatorManagerStartedRotating();
                    System.out.println("Status: START ROTATION" );
                }
            }

        }

        @Override
        public void onCharacteristicChanged(final BluetoothGatt gatt,
                                            final BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
            final byte[] data = characteristic.getValue();

            // "ff01" notifications are only logged.
            if (characteristic.getUuid().toString().contains("ff01")) {
                if (delegate != null) {
                    System.out.println("Status: ROTATION NOTIFICATION " );
                }
            }

            // Parsing depends on mGetBatteryLevel: with it false, data[1] equal to 0x0e reports
            // FinishedRotating; with it true, data[1] equal to 0x0d sends data[2] as the level.
            // Other values are ignored.
            if (characteristic.getUuid().toString().contains("ff02")) {
                if (delegate != null) {
                    if (!mGetBatteryLevel) {
                        if (data[1] == 0x0e) {
                            delegate.FastRotatorManagerFinishedRotating();
                        }
                    } else {
                        if (data[1] == 0x0d) {
                            System.out.println("Status: BATTERY NOTIFICATION" );
                            if (delegate != null) {
                                // The signed byte widens to an int in -128..127.
                                delegate.FastRotatorManagerBatteryStatus(data[2]);
                            }
                        }
                    }
                }
            }
        }

        // These three overrides only call the base implementation.
        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorRead(gatt, descriptor, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
        }

        @Override
        public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
            super.onReliableWriteCompleted(gatt, status);
        }
    };
}
