/*
 * Supplies OpenCvNoLogoHdrBlender instances to Dagger from a single default dispatcher provider.
 * Each get resolves that dispatcher and constructs a new blender through newInstance.
 */
package com.brinotec.brinotec.features.capture.bracket.blending;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class OpenCvNoLogoHdrBlender_Factory implements Factory<OpenCvNoLogoHdrBlender> {
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public OpenCvNoLogoHdrBlender_Factory(Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public OpenCvNoLogoHdrBlender get() {
    // The dispatcher provider is queried on every call, so each request yields a new blender, even
    // when the dispatcher itself is shared.
    return newInstance(defaultDispatcherProvider.get());
  }

  public static OpenCvNoLogoHdrBlender_Factory create(
      javax.inject.Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    // Providers.asDaggerProvider converts the javax.inject provider so both create overloads store
    // the same provider type.
    return new OpenCvNoLogoHdrBlender_Factory(Providers.asDaggerProvider(defaultDispatcherProvider));
  }

  public static OpenCvNoLogoHdrBlender_Factory create(
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new OpenCvNoLogoHdrBlender_Factory(defaultDispatcherProvider);
  }

  public static OpenCvNoLogoHdrBlender newInstance(CoroutineDispatcher defaultDispatcher) {
    // Builds the blender directly from a resolved dispatcher, without going through a provider.
    return new OpenCvNoLogoHdrBlender(defaultDispatcher);
  }
}
