/*
 * Supplies the logo-free HdrBlender variant by fetching a ResizeBlenderDecorator.Factory and an
 * OpenCvNoLogoHdrBlender and passing both to BlendingModule.provideHdrBlenderNoLogo. It mirrors
 * the plain HDR blender wiring except for the implementation type and module method. Both can bind
 * the HdrBlender type, so qualifiers outside this class must tell them apart.
 */
package com.brinotec.brinotec.features.capture.bracket.blending;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BlendingModule_Companion_ProvideHdrBlenderNoLogoFactory implements Factory<HdrBlender> {
  private final Provider<ResizeBlenderDecorator.Factory> resizeFactoryProvider;

  private final Provider<OpenCvNoLogoHdrBlender> implProvider;

  public BlendingModule_Companion_ProvideHdrBlenderNoLogoFactory(
      Provider<ResizeBlenderDecorator.Factory> resizeFactoryProvider,
      Provider<OpenCvNoLogoHdrBlender> implProvider) {
    this.resizeFactoryProvider = resizeFactoryProvider;
    this.implProvider = implProvider;
  }

  @Override
  public HdrBlender get() {
    // The resize factory is resolved before the implementation, and each call asks both providers
    // again.
    return provideHdrBlenderNoLogo(resizeFactoryProvider.get(), implProvider.get());
  }

  public static BlendingModule_Companion_ProvideHdrBlenderNoLogoFactory create(
      Provider<ResizeBlenderDecorator.Factory> resizeFactoryProvider,
      Provider<OpenCvNoLogoHdrBlender> implProvider) {
    return new BlendingModule_Companion_ProvideHdrBlenderNoLogoFactory(resizeFactoryProvider, implProvider);
  }

  public static HdrBlender provideHdrBlenderNoLogo(ResizeBlenderDecorator.Factory resizeFactory,
      OpenCvNoLogoHdrBlender impl) {
    // A null result from the module method raises NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(BlendingModule.INSTANCE.provideHdrBlenderNoLogo(resizeFactory, impl));
  }
}
