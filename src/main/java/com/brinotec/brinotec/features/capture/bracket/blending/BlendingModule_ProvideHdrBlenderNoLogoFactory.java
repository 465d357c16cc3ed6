/*
 * Turns BlendingModule's provideHdrBlenderNoLogo method into a Dagger factory. It works like the
 * regular blender factory, but the implementation handed to the module is an
 * OpenCvNoLogoHdrBlender. Each get resolves the resize factory and that implementation, passes
 * them to the module method, and null-checks the HdrBlender it returns.
 */
package com.brinotec.brinotec.features.capture.bracket.blending;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BlendingModule_ProvideHdrBlenderNoLogoFactory implements Factory<HdrBlender> {
  private final Provider<ResizeBlenderDecorator.Factory> resizeFactoryProvider;

  /**
   * This field is typed to the no-logo implementation, so this factory can never feed an
   * OpenCvHdrBlender to the module.
   */
  private final Provider<OpenCvNoLogoHdrBlender> implProvider;

  public BlendingModule_ProvideHdrBlenderNoLogoFactory(
      Provider<ResizeBlenderDecorator.Factory> resizeFactoryProvider,
      Provider<OpenCvNoLogoHdrBlender> implProvider) {
    this.resizeFactoryProvider = resizeFactoryProvider;
    this.implProvider = implProvider;
  }

  @Override
  public HdrBlender get() {
    // Fresh values are pulled from both providers on each call. Sharing depends on the scopes of
    // those bindings.
    return provideHdrBlenderNoLogo(resizeFactoryProvider.get(), implProvider.get());
  }

  public static BlendingModule_ProvideHdrBlenderNoLogoFactory create(
      javax.inject.Provider<ResizeBlenderDecorator.Factory> resizeFactoryProvider,
      javax.inject.Provider<OpenCvNoLogoHdrBlender> implProvider) {
    return new BlendingModule_ProvideHdrBlenderNoLogoFactory(Providers.asDaggerProvider(resizeFactoryProvider), Providers.asDaggerProvider(implProvider));
  }

  public static BlendingModule_ProvideHdrBlenderNoLogoFactory create(
      Provider<ResizeBlenderDecorator.Factory> resizeFactoryProvider,
      Provider<OpenCvNoLogoHdrBlender> implProvider) {
    return new BlendingModule_ProvideHdrBlenderNoLogoFactory(resizeFactoryProvider, implProvider);
  }

  public static HdrBlender provideHdrBlenderNoLogo(ResizeBlenderDecorator.Factory resizeFactory,
      OpenCvNoLogoHdrBlender impl) {
    // checkNotNullFromProvides throws a NullPointerException when provideHdrBlenderNoLogo returns
    // null, instead of returning null to the caller.
    return Preconditions.checkNotNullFromProvides(BlendingModule.INSTANCE.provideHdrBlenderNoLogo(resizeFactory, impl));
  }
}
