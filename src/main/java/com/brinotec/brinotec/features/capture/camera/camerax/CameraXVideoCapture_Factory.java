/*
 * Builds CameraXVideoCapture objects from an Android Context, an Executor stored under the
 * main-thread name, and a CameraXManager. get() resolves the three providers left to right in that
 * order and passes the results to newInstance, which calls the constructor. Nothing is cached
 * here, so each get() produces a new capture object.
 */
package com.brinotec.brinotec.features.capture.camera.camerax;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import java.util.concurrent.Executor;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CameraXVideoCapture_Factory implements Factory<CameraXVideoCapture> {
  private final Provider<Context> contextProvider;

  // Typed as a plain Executor; the thread it runs tasks on is set by whatever binds this provider,
  // not by this factory.
  private final Provider<Executor> mainThreadExecutorProvider;

  private final Provider<CameraXManager> cameraXManagerProvider;

  public CameraXVideoCapture_Factory(Provider<Context> contextProvider,
      Provider<Executor> mainThreadExecutorProvider,
      Provider<CameraXManager> cameraXManagerProvider) {
    this.contextProvider = contextProvider;
    this.mainThreadExecutorProvider = mainThreadExecutorProvider;
    this.cameraXManagerProvider = cameraXManagerProvider;
  }

  @Override
  public CameraXVideoCapture get() {
    return newInstance(contextProvider.get(), mainThreadExecutorProvider.get(), cameraXManagerProvider.get());
  }

  // Accepts javax.inject providers and wraps each one; the overload below takes Dagger providers
  // and stores them unchanged.
  public static CameraXVideoCapture_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<Executor> mainThreadExecutorProvider,
      javax.inject.Provider<CameraXManager> cameraXManagerProvider) {
    return new CameraXVideoCapture_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(mainThreadExecutorProvider), Providers.asDaggerProvider(cameraXManagerProvider));
  }

  public static CameraXVideoCapture_Factory create(Provider<Context> contextProvider,
      Provider<Executor> mainThreadExecutorProvider,
      Provider<CameraXManager> cameraXManagerProvider) {
    return new CameraXVideoCapture_Factory(contextProvider, mainThreadExecutorProvider, cameraXManagerProvider);
  }

  // Direct construction path that bypasses the providers; argument order must match the
  // CameraXVideoCapture constructor: context, executor, manager.
  public static CameraXVideoCapture newInstance(Context context, Executor mainThreadExecutor,
      CameraXManager cameraXManager) {
    return new CameraXVideoCapture(context, mainThreadExecutor, cameraXManager);
  }
}
