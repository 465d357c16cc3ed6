/*
 * Fills the camera initializer, capture sound and event logger fields of a FragmentVideoCapture
 * from Dagger providers. The constructor, or either create overload, stores the three providers.
 * injectMembers then takes one value from each, in that order, and passes it to the matching
 * static setter. The setters assign the fragment's fields directly, so those fields must be
 * visible from this package.
 */
package com.brinotec.brinotec.features.capture.video.ui;

import com.brinotec.brinotec.core.framework.logging.EventLogger;
import com.brinotec.brinotec.features.capture.camera.core.CameraInitializer;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FragmentVideoCapture_MembersInjector implements MembersInjector<FragmentVideoCapture> {
  // Each provider is read once per injectMembers call. Whether the returned object is reused
  // across calls depends on the binding's scope, not on this class.
  private final Provider<CameraInitializer> cameraInitializerProvider;

  private final Provider<VideoCaptureSound> videoCaptureSoundProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public FragmentVideoCapture_MembersInjector(
      Provider<CameraInitializer> cameraInitializerProvider,
      Provider<VideoCaptureSound> videoCaptureSoundProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.cameraInitializerProvider = cameraInitializerProvider;
    this.videoCaptureSoundProvider = videoCaptureSoundProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static MembersInjector<FragmentVideoCapture> create(
      Provider<CameraInitializer> cameraInitializerProvider,
      Provider<VideoCaptureSound> videoCaptureSoundProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new FragmentVideoCapture_MembersInjector(cameraInitializerProvider, videoCaptureSoundProvider, eventLoggerProvider);
  }

  // Wraps the javax.inject providers with Providers.asDaggerProvider, so both entry points build
  // the same injector.
  public static MembersInjector<FragmentVideoCapture> create(
      javax.inject.Provider<CameraInitializer> cameraInitializerProvider,
      javax.inject.Provider<VideoCaptureSound> videoCaptureSoundProvider,
      javax.inject.Provider<EventLogger> eventLoggerProvider) {
    return new FragmentVideoCapture_MembersInjector(Providers.asDaggerProvider(cameraInitializerProvider), Providers.asDaggerProvider(videoCaptureSoundProvider), Providers.asDaggerProvider(eventLoggerProvider));
  }

  @Override
  public void injectMembers(FragmentVideoCapture instance) {
    // Providers run only here, so an error while building any dependency appears while the
    // fragment is being injected.
    injectCameraInitializer(instance, cameraInitializerProvider.get());
    injectVideoCaptureSound(instance, videoCaptureSoundProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
  }

  public static void injectCameraInitializer(FragmentVideoCapture instance,
      CameraInitializer cameraInitializer) {
    instance.cameraInitializer = cameraInitializer;
  }

  // The VideoCaptureSound passed here can come from VideoCaptureSound_Factory, which takes an
  // Activity, an application Context and AudioPreferences.
  public static void injectVideoCaptureSound(FragmentVideoCapture instance,
      VideoCaptureSound videoCaptureSound) {
    instance.videoCaptureSound = videoCaptureSound;
  }

  public static void injectEventLogger(FragmentVideoCapture instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }
}
