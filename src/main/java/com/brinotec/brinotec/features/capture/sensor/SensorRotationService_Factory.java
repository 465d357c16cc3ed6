/*
 * Creates a SensorRotationService from an Android Context. get reads the Context from its provider
 * on each call and passes it to newInstance, which constructs a new service every time.
 */
package com.brinotec.brinotec.features.capture.sensor;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SensorRotationService_Factory implements Factory<SensorRotationService> {
  private final Provider<Context> contextProvider;

  public SensorRotationService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SensorRotationService get() {
    return newInstance(contextProvider.get());
  }

  public static SensorRotationService_Factory create(Provider<Context> contextProvider) {
    return new SensorRotationService_Factory(contextProvider);
  }

  public static SensorRotationService_Factory create(javax.inject.Provider<Context> contextProvider) {
    // This overload adapts the javax.inject provider with Providers.asDaggerProvider before
    // storing it; the other overload stores its provider as given.
    return new SensorRotationService_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static SensorRotationService newInstance(Context context) {
    return new SensorRotationService(context);
  }
}
