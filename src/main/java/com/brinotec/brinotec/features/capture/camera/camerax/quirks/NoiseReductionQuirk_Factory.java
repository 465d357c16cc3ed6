/*
 * Builds NoiseReductionQuirk objects for Dagger from two held providers, one for capture
 * preferences and one for Camera2Interop; get() resolves both and hands them to newInstance.
 */
package com.brinotec.brinotec.features.capture.camera.camerax.quirks;

import com.brinotec.brinotec.core.features.capture.CapturePreferences;
import com.brinotec.brinotec.features.capture.camera.camerax.Camera2Interop;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoiseReductionQuirk_Factory implements Factory<NoiseReductionQuirk> {
  private final Provider<CapturePreferences> capturePreferencesProvider;

  private final Provider<Camera2Interop> camera2InteropProvider;

  public NoiseReductionQuirk_Factory(Provider<CapturePreferences> capturePreferencesProvider,
      Provider<Camera2Interop> camera2InteropProvider) {
    this.capturePreferencesProvider = capturePreferencesProvider;
    this.camera2InteropProvider = camera2InteropProvider;
  }

  @Override
  public NoiseReductionQuirk get() {
    // Each call asks both providers again, preferences first, and returns a new quirk; nothing is
    // cached here, so reuse depends only on what the providers return.
    return newInstance(capturePreferencesProvider.get(), camera2InteropProvider.get());
  }

  public static NoiseReductionQuirk_Factory create(
      Provider<CapturePreferences> capturePreferencesProvider,
      Provider<Camera2Interop> camera2InteropProvider) {
    return new NoiseReductionQuirk_Factory(capturePreferencesProvider, camera2InteropProvider);
  }

  /**
   * Static path for callers that already hold both dependencies, skipping the providers entirely.
   */
  public static NoiseReductionQuirk newInstance(CapturePreferences capturePreferences,
      Camera2Interop camera2Interop) {
    return new NoiseReductionQuirk(capturePreferences, camera2Interop);
  }
}
