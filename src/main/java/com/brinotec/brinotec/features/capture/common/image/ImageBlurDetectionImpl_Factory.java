/*
 * Creates ImageBlurDetectionImpl objects, each receiving a CoroutineDispatcher taken from the
 * stored provider at the moment get is called.
 */
package com.brinotec.brinotec.features.capture.common.image;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ImageBlurDetectionImpl_Factory implements Factory<ImageBlurDetectionImpl> {
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public ImageBlurDetectionImpl_Factory(Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public ImageBlurDetectionImpl get() {
    // The dispatcher is not chosen here: get forwards whatever the bound provider returns, and
    // newInstance lets callers pass one directly without any provider.
    return newInstance(defaultDispatcherProvider.get());
  }

  public static ImageBlurDetectionImpl_Factory create(
      javax.inject.Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    // The javax.inject provider is wrapped so it matches the constructor's Dagger provider
    // parameter.
    return new ImageBlurDetectionImpl_Factory(Providers.asDaggerProvider(defaultDispatcherProvider));
  }

  public static ImageBlurDetectionImpl_Factory create(
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new ImageBlurDetectionImpl_Factory(defaultDispatcherProvider);
  }

  public static ImageBlurDetectionImpl newInstance(CoroutineDispatcher defaultDispatcher) {
    return new ImageBlurDetectionImpl(defaultDispatcher);
  }
}
