/*
 * Builds a NetworkAvailabilityCheckerImpl from a Context taken from a Dagger provider. Each get()
 * call reads the provider afresh and constructs a new checker, so this factory holds no instance
 * of its own.
 */
package com.brinotec.brinotec.core.framework.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NetworkAvailabilityCheckerImpl_Factory implements Factory<NetworkAvailabilityCheckerImpl> {
  private final Provider<Context> contextProvider;

  public NetworkAvailabilityCheckerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkAvailabilityCheckerImpl get() {
    return newInstance(contextProvider.get());
  }

  // Wraps a javax.inject provider via Providers.asDaggerProvider so it can be stored in the Dagger
  // provider field.
  public static NetworkAvailabilityCheckerImpl_Factory create(
      javax.inject.Provider<Context> contextProvider) {
    return new NetworkAvailabilityCheckerImpl_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static NetworkAvailabilityCheckerImpl_Factory create(Provider<Context> contextProvider) {
    return new NetworkAvailabilityCheckerImpl_Factory(contextProvider);
  }

  // Constructs directly from a given Context, bypassing the provider.
  public static NetworkAvailabilityCheckerImpl newInstance(Context context) {
    return new NetworkAvailabilityCheckerImpl(context);
  }
}
