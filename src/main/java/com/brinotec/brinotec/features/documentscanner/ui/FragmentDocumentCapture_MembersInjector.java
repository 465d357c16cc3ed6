/*
 * Field injector for FragmentDocumentCapture. It holds providers for a camera initializer, a temp
 * file provider and an event logger. injectMembers reads each one and writes the result straight
 * into the fragment's fields. The static inject methods each set a single field, so they can also
 * be called one at a time. They assign directly to the fragment's fields, so those fields must
 * stay visible from this package.
 */
package com.brinotec.brinotec.features.documentscanner.ui;

import com.brinotec.brinotec.core.framework.file.TempFileProvider;
import com.brinotec.brinotec.core.framework.logging.EventLogger;
import com.brinotec.brinotec.features.capture.camera.core.CameraInitializer;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FragmentDocumentCapture_MembersInjector implements MembersInjector<FragmentDocumentCapture> {
  private final Provider<CameraInitializer> cameraInitializerProvider;

  private final Provider<TempFileProvider> tempFileProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public FragmentDocumentCapture_MembersInjector(
      Provider<CameraInitializer> cameraInitializerProvider,
      Provider<TempFileProvider> tempFileProvider, Provider<EventLogger> eventLoggerProvider) {
    this.cameraInitializerProvider = cameraInitializerProvider;
    this.tempFileProvider = tempFileProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  /**
   * There are two create overloads. This one keeps Dagger providers as given; the next wraps
   * javax.inject providers first.
   */
  public static MembersInjector<FragmentDocumentCapture> create(
      Provider<CameraInitializer> cameraInitializerProvider,
      Provider<TempFileProvider> tempFileProvider, Provider<EventLogger> eventLoggerProvider) {
    return new FragmentDocumentCapture_MembersInjector(cameraInitializerProvider, tempFileProvider, eventLoggerProvider);
  }

  public static MembersInjector<FragmentDocumentCapture> create(
      javax.inject.Provider<CameraInitializer> cameraInitializerProvider,
      javax.inject.Provider<TempFileProvider> tempFileProvider,
      javax.inject.Provider<EventLogger> eventLoggerProvider) {
    return new FragmentDocumentCapture_MembersInjector(Providers.asDaggerProvider(cameraInitializerProvider), Providers.asDaggerProvider(tempFileProvider), Providers.asDaggerProvider(eventLoggerProvider));
  }

  @Override
  public void injectMembers(FragmentDocumentCapture instance) {
    // Fields are set in this order: camera initializer, temp file provider, event logger. Each
    // provider is read on every call, so two fragments may receive different objects unless the
    // bindings share one.
    injectCameraInitializer(instance, cameraInitializerProvider.get());
    injectTempFileProvider(instance, tempFileProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
  }

  public static void injectCameraInitializer(FragmentDocumentCapture instance,
      CameraInitializer cameraInitializer) {
    instance.cameraInitializer = cameraInitializer;
  }

  public static void injectTempFileProvider(FragmentDocumentCapture instance,
      TempFileProvider tempFileProvider) {
    instance.tempFileProvider = tempFileProvider;
  }

  public static void injectEventLogger(FragmentDocumentCapture instance,
      EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }
}
