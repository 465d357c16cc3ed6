/*
 * Adapts BluetoothScan_Factory to the BluetoothScan.Factory interface, with create(callback)
 * forwarding straight to the delegate's get(callback). The static methods wrap one adapter
 * instance in an InstanceFactory, so every lookup through the returned provider yields that same
 * adapter.
 */
package com.brinotec.brinotec.framework.bluetooth;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class BluetoothScan_Factory_Impl implements BluetoothScan.Factory {
  private final BluetoothScan_Factory delegateFactory;

  BluetoothScan_Factory_Impl(BluetoothScan_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BluetoothScan create(BluetoothScanCallback callback) {
    return delegateFactory.get(callback);
  }

  public static Provider<BluetoothScan.Factory> create(BluetoothScan_Factory delegateFactory) {
    return InstanceFactory.create(new BluetoothScan_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<BluetoothScan.Factory> createFactoryProvider(
      BluetoothScan_Factory delegateFactory) {
    return InstanceFactory.create(new BluetoothScan_Factory_Impl(delegateFactory));
  }
}
