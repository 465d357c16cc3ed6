/*
 * Dagger factory that builds an OrientationProviderImpl from an Android Context supplied by
 * contextProvider; each get() creates a fresh instance.
 */
package com.brinotec.brinotec.framework.sensor;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class OrientationProviderImpl_Factory implements Factory<OrientationProviderImpl> {
  private final Provider<Context> contextProvider;

  public OrientationProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OrientationProviderImpl get() {
    return newInstance(contextProvider.get());
  }

  public static OrientationProviderImpl_Factory create(javax.inject.Provider<Context> contextProvider) {
    // Adapts a javax.inject provider through Providers.asDaggerProvider so it can be stored in the
    // Dagger-typed field.
    return new OrientationProviderImpl_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static OrientationProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new OrientationProviderImpl_Factory(contextProvider);
  }

  /**
   * Direct construction path used by get(), also callable without any provider.
   */
  public static OrientationProviderImpl newInstance(Context context) {
    return new OrientationProviderImpl(context);
  }
}
