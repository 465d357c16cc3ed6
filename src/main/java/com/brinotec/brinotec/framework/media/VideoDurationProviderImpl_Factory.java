/*
 * Dagger factory that builds VideoDurationProviderImpl around a CoroutineDispatcher taken from
 * ioDispatcherProvider at get() time, with create overloads for javax.inject and Dagger providers.
 */
package com.brinotec.brinotec.framework.media;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class VideoDurationProviderImpl_Factory implements Factory<VideoDurationProviderImpl> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public VideoDurationProviderImpl_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public VideoDurationProviderImpl get() {
    // The dispatcher is fetched on every call, so each instance receives whatever the provider
    // returns at that moment; no instance is reused.
    return newInstance(ioDispatcherProvider.get());
  }

  public static VideoDurationProviderImpl_Factory create(
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Converts the javax.inject provider to Dagger's Provider type before storing it.
    return new VideoDurationProviderImpl_Factory(Providers.asDaggerProvider(ioDispatcherProvider));
  }

  public static VideoDurationProviderImpl_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new VideoDurationProviderImpl_Factory(ioDispatcherProvider);
  }

  public static VideoDurationProviderImpl newInstance(CoroutineDispatcher ioDispatcher) {
    return new VideoDurationProviderImpl(ioDispatcher);
  }
}
