/*
 * Supplies a SequenceFileProvider to Dagger. On each get call it takes a NodalFileManager from the
 * stored provider and hands it to the module's provideSceneFileProvider method, then rejects a
 * null result.
 */
package com.brinotec.brinotec.features.videoeditor.data;

import com.brinotec.brinotec.framework.managers.NodalFileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SequenceFileProviderModule_ProvideSceneFileProviderFactory implements Factory<SequenceFileProvider> {
  private final Provider<NodalFileManager> nodalFileManagerProvider;

  public SequenceFileProviderModule_ProvideSceneFileProviderFactory(
      Provider<NodalFileManager> nodalFileManagerProvider) {
    this.nodalFileManagerProvider = nodalFileManagerProvider;
  }

  @Override
  public SequenceFileProvider get() {
    // The manager is resolved at the moment get runs, not when the factory is built.
    return provideSceneFileProvider(nodalFileManagerProvider.get());
  }

  public static SequenceFileProviderModule_ProvideSceneFileProviderFactory create(
      Provider<NodalFileManager> nodalFileManagerProvider) {
    return new SequenceFileProviderModule_ProvideSceneFileProviderFactory(nodalFileManagerProvider);
  }

  public static SequenceFileProvider provideSceneFileProvider(
      NodalFileManager nodalFileManager) {
    // checkNotNullFromProvides throws if the module method returns null, so a null
    // SequenceFileProvider never reaches anything that injects it.
    return Preconditions.checkNotNullFromProvides(SequenceFileProviderModule.INSTANCE.provideSceneFileProvider(nodalFileManager));
  }
}
