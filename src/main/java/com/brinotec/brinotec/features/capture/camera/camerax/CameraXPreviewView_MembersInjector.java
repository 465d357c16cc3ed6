/*
 * Fills the four injected fields of a CameraXPreviewView: a camera manager, an aspect-ratio
 * controller, a tap-to-focus controller and a clean-lens reminder. The instance holds one provider
 * per field, built through either create overload. injectMembers pulls a value from each provider
 * and hands it to the matching static setter. The setters write the view's fields directly, so
 * those fields must stay reachable from this package.
 */
package com.brinotec.brinotec.features.capture.camera.camerax;

import com.brinotec.brinotec.features.capture.camera.core.AspectRatioController;
import com.brinotec.brinotec.features.capture.common.data.CleanLensReminder;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CameraXPreviewView_MembersInjector implements MembersInjector<CameraXPreviewView> {
  // One provider per injected field; none is queried at construction, only when injectMembers
  // runs.
  private final Provider<CameraXManager> cameraXManagerProvider;

  private final Provider<AspectRatioController> aspectRatioControllerProvider;

  private final Provider<CameraXTapToFocusController> cameraXTapToFocusControllerProvider;

  private final Provider<CleanLensReminder> cleanLensReminderProvider;

  public CameraXPreviewView_MembersInjector(Provider<CameraXManager> cameraXManagerProvider,
      Provider<AspectRatioController> aspectRatioControllerProvider,
      Provider<CameraXTapToFocusController> cameraXTapToFocusControllerProvider,
      Provider<CleanLensReminder> cleanLensReminderProvider) {
    this.cameraXManagerProvider = cameraXManagerProvider;
    this.aspectRatioControllerProvider = aspectRatioControllerProvider;
    this.cameraXTapToFocusControllerProvider = cameraXTapToFocusControllerProvider;
    this.cleanLensReminderProvider = cleanLensReminderProvider;
  }

  public static MembersInjector<CameraXPreviewView> create(
      Provider<CameraXManager> cameraXManagerProvider,
      Provider<AspectRatioController> aspectRatioControllerProvider,
      Provider<CameraXTapToFocusController> cameraXTapToFocusControllerProvider,
      Provider<CleanLensReminder> cleanLensReminderProvider) {
    return new CameraXPreviewView_MembersInjector(cameraXManagerProvider, aspectRatioControllerProvider, cameraXTapToFocusControllerProvider, cleanLensReminderProvider);
  }

  // Same result as the other create, but takes javax.inject providers and wraps each with
  // Providers.asDaggerProvider so the stored fields share one provider type.
  public static MembersInjector<CameraXPreviewView> create(
      javax.inject.Provider<CameraXManager> cameraXManagerProvider,
      javax.inject.Provider<AspectRatioController> aspectRatioControllerProvider,
      javax.inject.Provider<CameraXTapToFocusController> cameraXTapToFocusControllerProvider,
      javax.inject.Provider<CleanLensReminder> cleanLensReminderProvider) {
    return new CameraXPreviewView_MembersInjector(Providers.asDaggerProvider(cameraXManagerProvider), Providers.asDaggerProvider(aspectRatioControllerProvider), Providers.asDaggerProvider(cameraXTapToFocusControllerProvider), Providers.asDaggerProvider(cleanLensReminderProvider));
  }

  @Override
  public void injectMembers(CameraXPreviewView instance) {
    // Providers are read in field order: manager, aspect ratio, tap-to-focus, reminder. Calling
    // injectMembers twice on one view fetches values from every provider again and overwrites the
    // earlier fields.
    injectCameraXManager(instance, cameraXManagerProvider.get());
    injectAspectRatioController(instance, aspectRatioControllerProvider.get());
    injectCameraXTapToFocusController(instance, cameraXTapToFocusControllerProvider.get());
    injectCleanLensReminder(instance, cleanLensReminderProvider.get());
  }

  // Public and static so a caller holding an already resolved manager can set the field without a
  // provider; the value is assigned as given, with no check.
  public static void injectCameraXManager(CameraXPreviewView instance,
      CameraXManager cameraXManager) {
    instance.cameraXManager = cameraXManager;
  }

  public static void injectAspectRatioController(CameraXPreviewView instance,
      AspectRatioController aspectRatioController) {
    instance.aspectRatioController = aspectRatioController;
  }

  public static void injectCameraXTapToFocusController(CameraXPreviewView instance,
      CameraXTapToFocusController cameraXTapToFocusController) {
    instance.cameraXTapToFocusController = cameraXTapToFocusController;
  }

  public static void injectCleanLensReminder(CameraXPreviewView instance,
      CleanLensReminder cleanLensReminder) {
    instance.cleanLensReminder = cleanLensReminder;
  }
}
