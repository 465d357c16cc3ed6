/*
 * Builds BluetoothRotatorViewModel objects from a BluetoothManager, a RotatorRepository and a
 * RotatorIdentificationManager. The two create overloads accept either Dagger's own providers or
 * standard javax.inject ones, and the latter are wrapped by Providers.asDaggerProvider. get()
 * draws one value from each provider in that order and hands them to newInstance, which calls the
 * constructor.
 */
package com.brinotec.brinotec.viewmodels;

import com.brinotec.brinotec.framework.bluetooth.BluetoothManager;
import com.brinotec.brinotec.framework.bluetooth.RotatorIdentificationManager;
import com.brinotec.brinotec.framework.bluetooth.RotatorRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BluetoothRotatorViewModel_Factory implements Factory<BluetoothRotatorViewModel> {
  private final Provider<BluetoothManager> bluetoothManagerProvider;

  private final Provider<RotatorRepository> rotatorRepositoryProvider;

  private final Provider<RotatorIdentificationManager> rotatorIdentificationManagerProvider;

  /**
   * Only stores the providers. Nothing is fetched until get() is called.
   */
  public BluetoothRotatorViewModel_Factory(Provider<BluetoothManager> bluetoothManagerProvider,
      Provider<RotatorRepository> rotatorRepositoryProvider,
      Provider<RotatorIdentificationManager> rotatorIdentificationManagerProvider) {
    this.bluetoothManagerProvider = bluetoothManagerProvider;
    this.rotatorRepositoryProvider = rotatorRepositoryProvider;
    this.rotatorIdentificationManagerProvider = rotatorIdentificationManagerProvider;
  }

  /**
   * Returns a new view model on every call. The three providers are queried each time, so scoped
   * bindings are shared while unscoped ones are rebuilt.
   */
  @Override
  public BluetoothRotatorViewModel get() {
    return newInstance(bluetoothManagerProvider.get(), rotatorRepositoryProvider.get(), rotatorIdentificationManagerProvider.get());
  }

  public static BluetoothRotatorViewModel_Factory create(
      javax.inject.Provider<BluetoothManager> bluetoothManagerProvider,
      javax.inject.Provider<RotatorRepository> rotatorRepositoryProvider,
      javax.inject.Provider<RotatorIdentificationManager> rotatorIdentificationManagerProvider) {
    return new BluetoothRotatorViewModel_Factory(Providers.asDaggerProvider(bluetoothManagerProvider), Providers.asDaggerProvider(rotatorRepositoryProvider), Providers.asDaggerProvider(rotatorIdentificationManagerProvider));
  }

  public static BluetoothRotatorViewModel_Factory create(
      Provider<BluetoothManager> bluetoothManagerProvider,
      Provider<RotatorRepository> rotatorRepositoryProvider,
      Provider<RotatorIdentificationManager> rotatorIdentificationManagerProvider) {
    return new BluetoothRotatorViewModel_Factory(bluetoothManagerProvider, rotatorRepositoryProvider, rotatorIdentificationManagerProvider);
  }

  /**
   * Argument order must match the view model constructor: bluetooth manager, then repository, then
   * identification manager.
   */
  public static BluetoothRotatorViewModel newInstance(BluetoothManager bluetoothManager,
      RotatorRepository rotatorRepository,
      RotatorIdentificationManager rotatorIdentificationManager) {
    return new BluetoothRotatorViewModel(bluetoothManager, rotatorRepository, rotatorIdentificationManager);
  }
}
