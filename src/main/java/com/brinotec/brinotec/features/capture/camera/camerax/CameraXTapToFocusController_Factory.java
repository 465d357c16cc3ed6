/*
 * Builds CameraXTapToFocusController objects from a CameraXManager and a ComponentActivity. The
 * factory keeps one provider for each, and get() reads both, manager first. It forwards them to
 * newInstance, which invokes the constructor, so every get() yields a separate controller. The two
 * create overloads accept either provider type, adapting javax.inject ones through
 * Providers.asDaggerProvider.
 */
package com.brinotec.brinotec.features.capture.camera.camerax;

import androidx.activity.ComponentActivity;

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
public final class CameraXTapToFocusController_Factory implements Factory<CameraXTapToFocusController> {
  private final Provider<CameraXManager> cameraXManagerProvider;

  // Resolved again on every get(), so the activity handed over is whatever this provider returns
  // at that moment.
  private final Provider<ComponentActivity> activityProvider;

  public CameraXTapToFocusController_Factory(Provider<CameraXManager> cameraXManagerProvider,
      Provider<ComponentActivity> activityProvider) {
    this.cameraXManagerProvider = cameraXManagerProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public CameraXTapToFocusController get() {
    return newInstance(cameraXManagerProvider.get(), activityProvider.get());
  }

  public static CameraXTapToFocusController_Factory create(
      javax.inject.Provider<CameraXManager> cameraXManagerProvider,
      javax.inject.Provider<ComponentActivity> activityProvider) {
    return new CameraXTapToFocusController_Factory(Providers.asDaggerProvider(cameraXManagerProvider), Providers.asDaggerProvider(activityProvider));
  }

  public static CameraXTapToFocusController_Factory create(
      Provider<CameraXManager> cameraXManagerProvider,
      Provider<ComponentActivity> activityProvider) {
    return new CameraXTapToFocusController_Factory(cameraXManagerProvider, activityProvider);
  }

  // Argument order matches the controller constructor: manager first, then activity.
  public static CameraXTapToFocusController newInstance(CameraXManager cameraXManager,
      ComponentActivity activity) {
    return new CameraXTapToFocusController(cameraXManager, activity);
  }
}
