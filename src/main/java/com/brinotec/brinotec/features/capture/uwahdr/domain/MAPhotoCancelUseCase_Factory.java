/*
 * Builds MAPhotoCancelUseCase objects whose only dependency is a CoroutineDispatcher. get reads it
 * from the stored provider and newInstance passes it to the constructor, giving a new use case on
 * every call.
 */
package com.brinotec.brinotec.features.capture.uwahdr.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MAPhotoCancelUseCase_Factory implements Factory<MAPhotoCancelUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public MAPhotoCancelUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public MAPhotoCancelUseCase get() {
    // The dispatcher is read on each get rather than once in the constructor, so each new use case
    // receives whatever the provider returns at that moment.
    return newInstance(ioDispatcherProvider.get());
  }

  public static MAPhotoCancelUseCase_Factory create(
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MAPhotoCancelUseCase_Factory(Providers.asDaggerProvider(ioDispatcherProvider));
  }

  public static MAPhotoCancelUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MAPhotoCancelUseCase_Factory(ioDispatcherProvider);
  }

  public static MAPhotoCancelUseCase newInstance(CoroutineDispatcher ioDispatcher) {
    return new MAPhotoCancelUseCase(ioDispatcher);
  }
}
