/*
 * Supplies RotatorIdentificationManager instances for Dagger. get() reads a Context and a
 * CoroutineDispatcher from its providers and hands them to newInstance, which calls the
 * constructor. The create overloads differ only in provider type: javax.inject providers are
 * adapted through Providers.asDaggerProvider, so callers using either API reach the same
 * constructor.
 */
package com.brinotec.brinotec.framework.bluetooth;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RotatorIdentificationManager_Factory implements Factory<RotatorIdentificationManager> {
  private final Provider<Context> contextProvider;

  /**
   * The dispatcher is passed through unchanged as the manager's ioDispatcher argument; this class
   * neither chooses nor checks it.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public RotatorIdentificationManager_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public RotatorIdentificationManager get() {
    return newInstance(contextProvider.get(), ioDispatcherProvider.get());
  }

  public static RotatorIdentificationManager_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new RotatorIdentificationManager_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(ioDispatcherProvider));
  }

  public static RotatorIdentificationManager_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new RotatorIdentificationManager_Factory(contextProvider, ioDispatcherProvider);
  }

  public static RotatorIdentificationManager newInstance(Context context,
      CoroutineDispatcher ioDispatcher) {
    return new RotatorIdentificationManager(context, ioDispatcher);
  }
}
