/*
 * Supplies SensorFunctions objects from a Context provider. get() resolves the provider on each
 * call and builds a new SensorFunctions. The create overloads take either a javax.inject provider,
 * wrapped by Providers.asDaggerProvider, or a Dagger provider used as it is. newInstance builds
 * directly from a given Context.
 */
package com.brinotec.brinotec.framework;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SensorFunctions_Factory implements Factory<SensorFunctions> {
  private final Provider<Context> contextProvider;

  public SensorFunctions_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SensorFunctions get() {
    return newInstance(contextProvider.get());
  }

  public static SensorFunctions_Factory create(
      javax.inject.Provider<Context> contextProvider) {
    return new SensorFunctions_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static SensorFunctions_Factory create(Provider<Context> contextProvider) {
    return new SensorFunctions_Factory(contextProvider);
  }

  public static SensorFunctions newInstance(Context context) {
    return new SensorFunctions(context);
  }
}
