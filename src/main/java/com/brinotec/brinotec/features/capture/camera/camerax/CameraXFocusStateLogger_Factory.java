/*
 * Creates CameraXFocusStateLogger objects around the CameraXManager supplied by the stored
 * provider. Each get() resolves the manager and passes it through newInstance.
 */
package com.brinotec.brinotec.features.capture.camera.camerax;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CameraXFocusStateLogger_Factory implements Factory<CameraXFocusStateLogger> {
  private final Provider<CameraXManager> cameraXManagerProvider;

  public CameraXFocusStateLogger_Factory(Provider<CameraXManager> cameraXManagerProvider) {
    this.cameraXManagerProvider = cameraXManagerProvider;
  }

  @Override
  public CameraXFocusStateLogger get() {
    // Returns a distinct logger each time. Any sharing of the manager comes from its provider, not
    // from this factory.
    return newInstance(cameraXManagerProvider.get());
  }

  public static CameraXFocusStateLogger_Factory create(
      javax.inject.Provider<CameraXManager> cameraXManagerProvider) {
    // Providers.asDaggerProvider adapts the javax.inject.Provider for the constructor, which
    // accepts only dagger.internal.Provider.
    return new CameraXFocusStateLogger_Factory(Providers.asDaggerProvider(cameraXManagerProvider));
  }

  public static CameraXFocusStateLogger_Factory create(
      Provider<CameraXManager> cameraXManagerProvider) {
    return new CameraXFocusStateLogger_Factory(cameraXManagerProvider);
  }

  public static CameraXFocusStateLogger newInstance(CameraXManager cameraXManager) {
    return new CameraXFocusStateLogger(cameraXManager);
  }
}
