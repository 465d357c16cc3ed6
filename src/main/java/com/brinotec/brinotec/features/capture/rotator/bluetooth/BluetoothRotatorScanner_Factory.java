/*
 * Builds BluetoothRotatorScanner objects from a DeviceDiscoverer supplied at call time and an
 * ExceptionLogger taken from a provider. BluetoothRotatorScanner_Factory_Impl wraps this class and
 * forwards each create call to get.
 */
package com.brinotec.brinotec.features.capture.rotator.bluetooth;

import android.bluetooth.BluetoothDevice;

import com.brinotec.brinotec.core.framework.logging.ExceptionLogger;
import com.brinotec.brinotec.features.capture.rotator.discovery.DeviceDiscoverer;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BluetoothRotatorScanner_Factory {
  private final Provider<ExceptionLogger> exceptionLoggerProvider;

  public BluetoothRotatorScanner_Factory(Provider<ExceptionLogger> exceptionLoggerProvider) {
    this.exceptionLoggerProvider = exceptionLoggerProvider;
  }

  /**
   * The caller supplies deviceDiscoverer for each scanner, while the logger comes from the
   * provider on every call.
   */
  public BluetoothRotatorScanner get(DeviceDiscoverer<BluetoothDevice> deviceDiscoverer) {
    return newInstance(deviceDiscoverer, exceptionLoggerProvider.get());
  }

  public static BluetoothRotatorScanner_Factory create(
      javax.inject.Provider<ExceptionLogger> exceptionLoggerProvider) {
    return new BluetoothRotatorScanner_Factory(Providers.asDaggerProvider(exceptionLoggerProvider));
  }

  public static BluetoothRotatorScanner_Factory create(
      Provider<ExceptionLogger> exceptionLoggerProvider) {
    return new BluetoothRotatorScanner_Factory(exceptionLoggerProvider);
  }

  /**
   * Constructs the scanner with the discoverer first and the logger second, matching the
   * constructor's parameter order.
   */
  public static BluetoothRotatorScanner newInstance(
      DeviceDiscoverer<BluetoothDevice> deviceDiscoverer, ExceptionLogger exceptionLogger) {
    return new BluetoothRotatorScanner(deviceDiscoverer, exceptionLogger);
  }
}
