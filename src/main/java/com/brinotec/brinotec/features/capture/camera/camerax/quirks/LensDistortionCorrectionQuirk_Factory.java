/*
 * Creates LensDistortionCorrectionQuirk objects from a Camera2Interop dependency, asking the
 * stored provider for it on every get call and passing it to newInstance.
 */
package com.brinotec.brinotec.features.capture.camera.camerax.quirks;

import com.brinotec.brinotec.features.capture.camera.camerax.Camera2Interop;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LensDistortionCorrectionQuirk_Factory implements Factory<LensDistortionCorrectionQuirk> {
  private final Provider<Camera2Interop> camera2InteropProvider;

  public LensDistortionCorrectionQuirk_Factory(Provider<Camera2Interop> camera2InteropProvider) {
    this.camera2InteropProvider = camera2InteropProvider;
  }

  @Override
  public LensDistortionCorrectionQuirk get() {
    // A new quirk is made on each call; whether quirks share one Camera2Interop instance depends
    // on the provider's binding.
    return newInstance(camera2InteropProvider.get());
  }

  public static LensDistortionCorrectionQuirk_Factory create(
      javax.inject.Provider<Camera2Interop> camera2InteropProvider) {
    // The javax.inject provider is wrapped so it fits the constructor's Dagger provider parameter.
    return new LensDistortionCorrectionQuirk_Factory(Providers.asDaggerProvider(camera2InteropProvider));
  }

  public static LensDistortionCorrectionQuirk_Factory create(
      Provider<Camera2Interop> camera2InteropProvider) {
    return new LensDistortionCorrectionQuirk_Factory(camera2InteropProvider);
  }

  public static LensDistortionCorrectionQuirk newInstance(Camera2Interop camera2Interop) {
    return new LensDistortionCorrectionQuirk(camera2Interop);
  }
}
