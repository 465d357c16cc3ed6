package com.brinotec.brinotec.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Dispatcher;

/**
 * A provider-creation for NetworkModule.provideOkHttpDispatcher().
 */
public final class NetworkModule_ProvideOkHttpDispatcherFactory implements Factory<Dispatcher> {
  @Override
  public Dispatcher get() {
    return provideOkHttpDispatcher();
  }

  // The factory has no state, so one shared instance serves every caller.
  public static NetworkModule_ProvideOkHttpDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Dispatcher provideOkHttpDispatcher() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpDispatcher());
  }

  private static final class InstanceHolder {
    static final NetworkModule_ProvideOkHttpDispatcherFactory INSTANCE = new NetworkModule_ProvideOkHttpDispatcherFactory();
  }
}
