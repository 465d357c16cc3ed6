/*
 * Exposes a CameraXNoiseReductionController as the core NoiseReductionController type. It resolves
 * the implementation through its provider, passes it to
 * CameraXModule.Companion.provideNoiseReductionController, and checks that the returned value is
 * non-null. Consumers asking for NoiseReductionController receive whatever that module method
 * returns.
 */
package com.brinotec.brinotec.features.capture.camera.camerax;

import com.brinotec.brinotec.features.capture.camera.core.NoiseReductionController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CameraXModule_Companion_ProvideNoiseReductionControllerFactory implements Factory<NoiseReductionController> {
  /**
   * Provider of the concrete implementation. It is only read when get() runs, so the CameraX
   * object is not built until the interface is requested.
   */
  private final Provider<CameraXNoiseReductionController> implProvider;

  public CameraXModule_Companion_ProvideNoiseReductionControllerFactory(
      Provider<CameraXNoiseReductionController> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public NoiseReductionController get() {
    return provideNoiseReductionController(implProvider.get());
  }

  public static CameraXModule_Companion_ProvideNoiseReductionControllerFactory create(
      javax.inject.Provider<CameraXNoiseReductionController> implProvider) {
    return new CameraXModule_Companion_ProvideNoiseReductionControllerFactory(Providers.asDaggerProvider(implProvider));
  }

  public static CameraXModule_Companion_ProvideNoiseReductionControllerFactory create(
      Provider<CameraXNoiseReductionController> implProvider) {
    return new CameraXModule_Companion_ProvideNoiseReductionControllerFactory(implProvider);
  }

  public static NoiseReductionController provideNoiseReductionController(
      CameraXNoiseReductionController impl) {
    // Preconditions.checkNotNullFromProvides throws a NullPointerException if the module method
    // returns null, so a null never reaches a consumer of NoiseReductionController.
    return Preconditions.checkNotNullFromProvides(CameraXModule.Companion.provideNoiseReductionController(impl));
  }
}
