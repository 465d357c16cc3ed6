/*
 * Adapts BluetoothRotatorScanner_Factory to the BluetoothRotatorScanner.Factory interface,
 * forwarding each DeviceDiscoverer to the delegate's get. The static methods wrap one adapter in a
 * provider that always returns it.
 */
package com.brinotec.brinotec.features.capture.rotator.bluetooth;

import android.bluetooth.BluetoothDevice;

import com.brinotec.brinotec.features.capture.rotator.discovery.DeviceDiscoverer;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class BluetoothRotatorScanner_Factory_Impl implements BluetoothRotatorScanner.Factory {
  private final BluetoothRotatorScanner_Factory delegateFactory;

  BluetoothRotatorScanner_Factory_Impl(BluetoothRotatorScanner_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BluetoothRotatorScanner create(DeviceDiscoverer<BluetoothDevice> deviceDiscoverer) {
    return delegateFactory.get(deviceDiscoverer);
  }

  /**
   * Both static methods build a new adapter and wrap it in InstanceFactory. They differ only in
   * whether the declared return type is javax.inject.Provider or dagger.internal.Provider.
   */
  public static Provider<BluetoothRotatorScanner.Factory> create(
      BluetoothRotatorScanner_Factory delegateFactory) {
    return InstanceFactory.create(new BluetoothRotatorScanner_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<BluetoothRotatorScanner.Factory> createFactoryProvider(
      BluetoothRotatorScanner_Factory delegateFactory) {
    return InstanceFactory.create(new BluetoothRotatorScanner_Factory_Impl(delegateFactory));
  }
}
