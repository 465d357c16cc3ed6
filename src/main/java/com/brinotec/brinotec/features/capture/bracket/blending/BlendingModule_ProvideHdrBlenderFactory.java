/*
 * Turns BlendingModule's provideHdrBlender method into a Dagger factory for HdrBlender. On each
 * get, it resolves a ResizeBlenderDecorator.Factory and an OpenCvHdrBlender from its providers and
 * hands both to the module method. The module's result is null-checked before being returned.
 */
package com.brinotec.brinotec.features.capture.bracket.blending;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BlendingModule_ProvideHdrBlenderFactory implements Factory<HdrBlender> {
  private final Provider<ResizeBlenderDecorator.Factory> resizeFactoryProvider;

  private final Provider<OpenCvHdrBlender> implProvider;

  public BlendingModule_ProvideHdrBlenderFactory(
      Provider<ResizeBlenderDecorator.Factory> resizeFactoryProvider,
      Provider<OpenCvHdrBlender> implProvider) {
    this.resizeFactoryProvider = resizeFactoryProvider;
    this.implProvider = implProvider;
  }

  @Override
  public HdrBlender get() {
    // Both providers are queried on every call, so an unscoped OpenCvHdrBlender binding yields a
    // new blender per request.
    return provideHdrBlender(resizeFactoryProvider.get(), implProvider.get());
  }

  public static BlendingModule_ProvideHdrBlenderFactory create(
      javax.inject.Provider<ResizeBlenderDecorator.Factory> resizeFactoryProvider,
      javax.inject.Provider<OpenCvHdrBlender> implProvider) {
    return new BlendingModule_ProvideHdrBlenderFactory(Providers.asDaggerProvider(resizeFactoryProvider), Providers.asDaggerProvider(implProvider));
  }

  public static BlendingModule_ProvideHdrBlenderFactory create(
      Provider<ResizeBlenderDecorator.Factory> resizeFactoryProvider,
      Provider<OpenCvHdrBlender> implProvider) {
    return new BlendingModule_ProvideHdrBlenderFactory(resizeFactoryProvider, implProvider);
  }

  public static HdrBlender provideHdrBlender(ResizeBlenderDecorator.Factory resizeFactory,
      OpenCvHdrBlender impl) {
    // The work is delegated to the BlendingModule singleton. checkNotNullFromProvides throws a
    // NullPointerException if the module method returns null, so null never reaches an injection
    // site.
    return Preconditions.checkNotNullFromProvides(BlendingModule.INSTANCE.provideHdrBlender(resizeFactory, impl));
  }
}
