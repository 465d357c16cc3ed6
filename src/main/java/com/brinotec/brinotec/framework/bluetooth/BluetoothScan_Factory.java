/*
 * Holds the injected half of BluetoothScan's constructor arguments. The DelayedExecutorFactory
 * comes from a provider, while the BluetoothScanCallback is passed to each get() call, so every
 * scan can have its own callback. Because get() needs that runtime argument, the class does not
 * implement Dagger's Factory; BluetoothScan_Factory_Impl adapts it to BluetoothScan.Factory
 * instead.
 */
package com.brinotec.brinotec.framework.bluetooth;

import com.brinotec.brinotec.framework.DelayedExecutorFactory;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BluetoothScan_Factory {
  private final Provider<DelayedExecutorFactory> delayedExecutorFactoryProvider;

  public BluetoothScan_Factory(Provider<DelayedExecutorFactory> delayedExecutorFactoryProvider) {
    this.delayedExecutorFactoryProvider = delayedExecutorFactoryProvider;
  }

  public BluetoothScan get(BluetoothScanCallback callback) {
    // The executor factory is fetched from the provider again on every call.
    return newInstance(delayedExecutorFactoryProvider.get(), callback);
  }

  public static BluetoothScan_Factory create(
      javax.inject.Provider<DelayedExecutorFactory> delayedExecutorFactoryProvider) {
    return new BluetoothScan_Factory(Providers.asDaggerProvider(delayedExecutorFactoryProvider));
  }

  public static BluetoothScan_Factory create(
      Provider<DelayedExecutorFactory> delayedExecutorFactoryProvider) {
    return new BluetoothScan_Factory(delayedExecutorFactoryProvider);
  }

  public static BluetoothScan newInstance(DelayedExecutorFactory delayedExecutorFactory,
      BluetoothScanCallback callback) {
    return new BluetoothScan(delayedExecutorFactory, callback);
  }
}
