/*
 * Builds BluetoothManager objects for Dagger injection. Each get() call takes a Context and a
 * BluetoothScan.Factory from the two stored providers and passes them to newInstance, where the
 * constructor is invoked. The two create overloads accept either javax.inject or Dagger providers.
 * The former are adapted with Providers.asDaggerProvider, so both paths end at the same
 * constructor.
 */
package com.brinotec.brinotec.framework.bluetooth;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BluetoothManager_Factory implements Factory<BluetoothManager> {
  private final Provider<Context> contextProvider;

  private final Provider<BluetoothScan.Factory> bluetoothScanFactoryProvider;

  public BluetoothManager_Factory(Provider<Context> contextProvider,
      Provider<BluetoothScan.Factory> bluetoothScanFactoryProvider) {
    this.contextProvider = contextProvider;
    this.bluetoothScanFactoryProvider = bluetoothScanFactoryProvider;
  }

  @Override
  public BluetoothManager get() {
    // A new BluetoothManager is built on every call, so any reuse or scoping has to come from
    // whatever wraps this factory.
    return newInstance(contextProvider.get(), bluetoothScanFactoryProvider.get());
  }

  public static BluetoothManager_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<BluetoothScan.Factory> bluetoothScanFactoryProvider) {
    return new BluetoothManager_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(bluetoothScanFactoryProvider));
  }

  public static BluetoothManager_Factory create(Provider<Context> contextProvider,
      Provider<BluetoothScan.Factory> bluetoothScanFactoryProvider) {
    return new BluetoothManager_Factory(contextProvider, bluetoothScanFactoryProvider);
  }

  public static BluetoothManager newInstance(Context context,
      BluetoothScan.Factory bluetoothScanFactory) {
    return new BluetoothManager(context, bluetoothScanFactory);
  }
}
