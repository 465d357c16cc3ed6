/*
 * Implements the ResizeBlenderDecorator.Factory interface by forwarding create(delegate,
 * sampleSize) to a ResizeBlenderDecorator_Factory, which adds the injected dependencies. The
 * static methods wrap one Impl in an InstanceFactory, so every lookup of the factory binding
 * returns the same object.
 */
package com.brinotec.brinotec.features.capture.bracket.blending;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ResizeBlenderDecorator_Factory_Impl implements ResizeBlenderDecorator.Factory {
  private final ResizeBlenderDecorator_Factory delegateFactory;

  ResizeBlenderDecorator_Factory_Impl(ResizeBlenderDecorator_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ResizeBlenderDecorator create(HdrBlender delegate, int sampleSize) {
    // The caller's delegate and sampleSize pass through unchanged. The injected file manager and
    // dispatchers are resolved inside delegateFactory.get.
    return delegateFactory.get(delegate, sampleSize);
  }

  public static Provider<ResizeBlenderDecorator.Factory> create(
      ResizeBlenderDecorator_Factory delegateFactory) {
    // InstanceFactory holds one fixed instance, so each get on the returned provider yields this
    // same Impl.
    return InstanceFactory.create(new ResizeBlenderDecorator_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ResizeBlenderDecorator.Factory> createFactoryProvider(
      ResizeBlenderDecorator_Factory delegateFactory) {
    // Same as create but typed as a dagger.internal.Provider, for callers that need that
    // interface.
    return InstanceFactory.create(new ResizeBlenderDecorator_Factory_Impl(delegateFactory));
  }
}
