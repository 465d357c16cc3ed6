/*
 * Supplies an HdrBlender by fetching a ResizeBlenderDecorator.Factory and an OpenCvHdrBlender from
 * their providers and passing both to BlendingModule.provideHdrBlender. That module method decides
 * how the two are combined. get() serves Dagger's Factory contract, and provideHdrBlender lets
 * callers that already hold both values do the same call.
 */
package com.brinotec.brinotec.features.capture.bracket.blending;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BlendingModule_Companion_ProvideHdrBlenderFactory implements Factory<HdrBlender> {
  private final Provider<ResizeBlenderDecorator.Factory> resizeFactoryProvider;

  private final Provider<OpenCvHdrBlender> implProvider;

  public BlendingModule_Companion_ProvideHdrBlenderFactory(
      Provider<ResizeBlenderDecorator.Factory> resizeFactoryProvider,
      Provider<OpenCvHdrBlender> implProvider) {
    this.resizeFactoryProvider = resizeFactoryProvider;
    this.implProvider = implProvider;
  }

  @Override
  public HdrBlender get() {
    // Java evaluates arguments left to right, so the resize factory is fetched before the OpenCV
    // blender.
    return provideHdrBlender(resizeFactoryProvider.get(), implProvider.get());
  }

  public static BlendingModule_Companion_ProvideHdrBlenderFactory create(
      Provider<ResizeBlenderDecorator.Factory> resizeFactoryProvider,
      Provider<OpenCvHdrBlender> implProvider) {
    return new BlendingModule_Companion_ProvideHdrBlenderFactory(resizeFactoryProvider, implProvider);
  }

  public static HdrBlender provideHdrBlender(ResizeBlenderDecorator.Factory resizeFactory,
      OpenCvHdrBlender impl) {
    // Throws NullPointerException if the module method returns null, so null never reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(BlendingModule.INSTANCE.provideHdrBlender(resizeFactory, impl));
  }
}
