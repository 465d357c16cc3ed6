/*
 * Supplies FileSystem objects to Dagger, built from an I/O CoroutineDispatcher and a
 * NodalFileManager. The constructor only stores the two providers, and nothing is resolved until
 * get(), which pulls a dispatcher and a manager and forwards them to newInstance. The static
 * create overloads accept javax.inject or Dagger providers, converting the former with
 * Providers.asDaggerProvider, while newInstance builds a FileSystem from values that are already
 * resolved.
 */
package com.brinotec.brinotec.framework.file;

import com.brinotec.brinotec.framework.managers.NodalFileManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FileSystem_Factory implements Factory<FileSystem> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<NodalFileManager> nodalFileManagerProvider;

  public FileSystem_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<NodalFileManager> nodalFileManagerProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.nodalFileManagerProvider = nodalFileManagerProvider;
  }

  @Override
  public FileSystem get() {
    return newInstance(ioDispatcherProvider.get(), nodalFileManagerProvider.get());
  }

  public static FileSystem_Factory create(
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider,
      javax.inject.Provider<NodalFileManager> nodalFileManagerProvider) {
    return new FileSystem_Factory(Providers.asDaggerProvider(ioDispatcherProvider), Providers.asDaggerProvider(nodalFileManagerProvider));
  }

  public static FileSystem_Factory create(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<NodalFileManager> nodalFileManagerProvider) {
    return new FileSystem_Factory(ioDispatcherProvider, nodalFileManagerProvider);
  }

  public static FileSystem newInstance(CoroutineDispatcher ioDispatcher,
      NodalFileManager nodalFileManager) {
    // Unlike the other file factories here, the dispatcher comes first, matching the FileSystem
    // constructor.
    return new FileSystem(ioDispatcher, nodalFileManager);
  }
}
