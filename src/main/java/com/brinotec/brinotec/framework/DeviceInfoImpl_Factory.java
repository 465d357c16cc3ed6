/*
 * Dagger factory that builds a new DeviceInfoImpl on every get(), taking the Context from the
 * provider at that moment rather than when the factory is constructed. The create overloads accept
 * either a javax.inject Provider, which is wrapped, or a Dagger Provider. newInstance builds one
 * directly from a Context.
 */
package com.brinotec.brinotec.framework;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DeviceInfoImpl_Factory implements Factory<DeviceInfoImpl> {
  private final Provider<Context> contextProvider;

  public DeviceInfoImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceInfoImpl get() {
    return newInstance(contextProvider.get());
  }

  public static DeviceInfoImpl_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new DeviceInfoImpl_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static DeviceInfoImpl_Factory create(Provider<Context> contextProvider) {
    return new DeviceInfoImpl_Factory(contextProvider);
  }

  public static DeviceInfoImpl newInstance(Context context) {
    return new DeviceInfoImpl(context);
  }
}
