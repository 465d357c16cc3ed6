/*
 * Creates CameraXManager objects from an Android Context and a ScreenOrientationProvider. Many of
 * the other CameraX factories in this package take this manager, directly or through
 * Camera2Interop, so the way this factory's output is bound decides whether they share one
 * manager.
 */
package com.brinotec.brinotec.features.capture.camera.camerax;

import android.content.Context;

import com.brinotec.brinotec.core.framework.sensor.ScreenOrientationProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CameraXManager_Factory implements Factory<CameraXManager> {
  private final Provider<Context> contextProvider;

  /**
   * Holds a Provider of ScreenOrientationProvider. Calling get() on it unwraps the
   * ScreenOrientationProvider that the manager receives.
   */
  private final Provider<ScreenOrientationProvider> screenOrientationProvider;

  public CameraXManager_Factory(Provider<Context> contextProvider,
      Provider<ScreenOrientationProvider> screenOrientationProvider) {
    this.contextProvider = contextProvider;
    this.screenOrientationProvider = screenOrientationProvider;
  }

  @Override
  public CameraXManager get() {
    // Because no caching happens here, each call constructs a separate manager from whatever the
    // two providers return.
    return newInstance(contextProvider.get(), screenOrientationProvider.get());
  }

  public static CameraXManager_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ScreenOrientationProvider> screenOrientationProvider) {
    return new CameraXManager_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(screenOrientationProvider));
  }

  public static CameraXManager_Factory create(Provider<Context> contextProvider,
      Provider<ScreenOrientationProvider> screenOrientationProvider) {
    return new CameraXManager_Factory(contextProvider, screenOrientationProvider);
  }

  public static CameraXManager newInstance(Context context,
      ScreenOrientationProvider screenOrientationProvider) {
    return new CameraXManager(context, screenOrientationProvider);
  }
}
