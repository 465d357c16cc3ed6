/*
 * Builds DefaultCameraCharacteristics from an Android Context, reading the Context from its
 * provider each time get is called and passing it to newInstance, which calls the constructor
 * directly.
 */
package com.brinotec.brinotec.features.capture.common.data;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DefaultCameraCharacteristics_Factory implements Factory<DefaultCameraCharacteristics> {
  private final Provider<Context> contextProvider;

  public DefaultCameraCharacteristics_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultCameraCharacteristics get() {
    return newInstance(contextProvider.get());
  }

  public static DefaultCameraCharacteristics_Factory create(
      javax.inject.Provider<Context> contextProvider) {
    // The javax.inject provider is wrapped so that both create overloads share the constructor
    // that takes Dagger's provider type.
    return new DefaultCameraCharacteristics_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static DefaultCameraCharacteristics_Factory create(Provider<Context> contextProvider) {
    return new DefaultCameraCharacteristics_Factory(contextProvider);
  }

  public static DefaultCameraCharacteristics newInstance(Context context) {
    return new DefaultCameraCharacteristics(context);
  }
}
