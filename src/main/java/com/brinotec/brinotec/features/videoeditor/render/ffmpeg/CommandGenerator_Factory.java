/*
 * Supplies CommandGenerator instances to dependency injection by holding a provider for the I/O
 * coroutine dispatcher and, whenever get() runs, passing a freshly fetched dispatcher to
 * newInstance, which calls the constructor.
 */
package com.brinotec.brinotec.features.videoeditor.render.ffmpeg;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CommandGenerator_Factory implements Factory<CommandGenerator> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CommandGenerator_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CommandGenerator get() {
    // Because newInstance always calls the constructor, each get() returns a distinct
    // CommandGenerator.
    return newInstance(ioDispatcherProvider.get());
  }

  public static CommandGenerator_Factory create(
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CommandGenerator_Factory(Providers.asDaggerProvider(ioDispatcherProvider));
  }

  public static CommandGenerator_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CommandGenerator_Factory(ioDispatcherProvider);
  }

  public static CommandGenerator newInstance(CoroutineDispatcher ioDispatcher) {
    return new CommandGenerator(ioDispatcher);
  }
}
