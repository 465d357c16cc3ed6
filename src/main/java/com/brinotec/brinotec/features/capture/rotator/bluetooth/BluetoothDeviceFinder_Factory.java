/*
 * Creates BluetoothDeviceFinder objects from a Context provider. get resolves the Context and
 * passes it to newInstance, and the create overloads accept either provider type.
 */
package com.brinotec.brinotec.features.capture.rotator.bluetooth;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BluetoothDeviceFinder_Factory implements Factory<BluetoothDeviceFinder> {
  private final Provider<Context> contextProvider;

  public BluetoothDeviceFinder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BluetoothDeviceFinder get() {
    return newInstance(contextProvider.get());
  }

  public static BluetoothDeviceFinder_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new BluetoothDeviceFinder_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static BluetoothDeviceFinder_Factory create(Provider<Context> contextProvider) {
    return new BluetoothDeviceFinder_Factory(contextProvider);
  }

  /**
   * Calls the constructor directly, bypassing the provider, for callers that already hold a
   * Context.
   */
  public static BluetoothDeviceFinder newInstance(Context context) {
    return new BluetoothDeviceFinder(context);
  }
}
