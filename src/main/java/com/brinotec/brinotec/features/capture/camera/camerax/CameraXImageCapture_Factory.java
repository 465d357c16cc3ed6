/*
 * Creates CameraXImageCapture objects from an Executor and a CameraXManager. Both providers are
 * kept unresolved until get() runs. get() then reads them in order, executor first, and passes
 * them through newInstance to the constructor.
 */
package com.brinotec.brinotec.features.capture.camera.camerax;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import java.util.concurrent.Executor;

public final class CameraXImageCapture_Factory implements Factory<CameraXImageCapture> {
  /**
   * Supplies a plain java.util.concurrent.Executor. The type itself carries no thread guarantee,
   * so the thread that runs submitted work is settled by the binding behind this provider.
   */
  private final Provider<Executor> mainThreadExecutorProvider;

  private final Provider<CameraXManager> cameraXManagerProvider;

  public CameraXImageCapture_Factory(Provider<Executor> mainThreadExecutorProvider,
      Provider<CameraXManager> cameraXManagerProvider) {
    this.mainThreadExecutorProvider = mainThreadExecutorProvider;
    this.cameraXManagerProvider = cameraXManagerProvider;
  }

  @Override
  public CameraXImageCapture get() {
    // The executor is resolved before the manager, following the constructor's parameter order.
    return newInstance(mainThreadExecutorProvider.get(), cameraXManagerProvider.get());
  }

  public static CameraXImageCapture_Factory create(
      javax.inject.Provider<Executor> mainThreadExecutorProvider,
      javax.inject.Provider<CameraXManager> cameraXManagerProvider) {
    return new CameraXImageCapture_Factory(Providers.asDaggerProvider(mainThreadExecutorProvider), Providers.asDaggerProvider(cameraXManagerProvider));
  }

  public static CameraXImageCapture_Factory create(
      Provider<Executor> mainThreadExecutorProvider,
      Provider<CameraXManager> cameraXManagerProvider) {
    return new CameraXImageCapture_Factory(mainThreadExecutorProvider, cameraXManagerProvider);
  }

  /**
   * Direct construction path for callers that already have both the executor and the manager.
   */
  public static CameraXImageCapture newInstance(Executor mainThreadExecutor,
      CameraXManager cameraXManager) {
    return new CameraXImageCapture(mainThreadExecutor, cameraXManager);
  }
}
