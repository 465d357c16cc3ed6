/*
 * Supplies SequenceFileProvider objects by delegating to the SequenceFileProviderModule singleton
 * rather than calling a constructor. On every call, get() resolves a NodalFileManager from the
 * stored provider and hands it to the static provideSequenceFileProvider, which direct callers can
 * also use.
 */
package com.brinotec.brinotec.features.videoeditor.data;

import com.brinotec.brinotec.framework.managers.NodalFileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SequenceFileProviderModule_ProvideSequenceFileProviderFactory implements Factory<SequenceFileProvider> {
  private final Provider<NodalFileManager> nodalFileManagerProvider;

  public SequenceFileProviderModule_ProvideSequenceFileProviderFactory(
      Provider<NodalFileManager> nodalFileManagerProvider) {
    this.nodalFileManagerProvider = nodalFileManagerProvider;
  }

  @Override
  public SequenceFileProvider get() {
    return provideSequenceFileProvider(nodalFileManagerProvider.get());
  }

  public static SequenceFileProviderModule_ProvideSequenceFileProviderFactory create(
      javax.inject.Provider<NodalFileManager> nodalFileManagerProvider) {
    return new SequenceFileProviderModule_ProvideSequenceFileProviderFactory(Providers.asDaggerProvider(nodalFileManagerProvider));
  }

  public static SequenceFileProviderModule_ProvideSequenceFileProviderFactory create(
      Provider<NodalFileManager> nodalFileManagerProvider) {
    return new SequenceFileProviderModule_ProvideSequenceFileProviderFactory(nodalFileManagerProvider);
  }

  public static SequenceFileProvider provideSequenceFileProvider(NodalFileManager nodalFileManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches the object graph; whether the result is a fresh or shared instance is
    // up to the module.
    return Preconditions.checkNotNullFromProvides(SequenceFileProviderModule.INSTANCE.provideSequenceFileProvider(nodalFileManager));
  }
}
