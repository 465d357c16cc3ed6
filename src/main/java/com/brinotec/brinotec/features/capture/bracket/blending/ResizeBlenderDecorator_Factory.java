/*
 * Holds the injectable dependencies for ResizeBlenderDecorator: a NodalFileManager and two
 * dispatchers. Unlike the other factories, it does not implement Factory. Its get method also
 * takes a delegate HdrBlender and a sampleSize that must be supplied by the caller. Those runtime
 * values are combined with the resolved providers in newInstance. This is the piece that
 * ResizeBlenderDecorator_Factory_Impl forwards to.
 */
package com.brinotec.brinotec.features.capture.bracket.blending;

import com.brinotec.brinotec.framework.managers.NodalFileManager;

import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ResizeBlenderDecorator_Factory {
  private final Provider<NodalFileManager> nodalFileManagerProvider;

  /**
   * This field and the next share the CoroutineDispatcher type, so the compiler cannot catch a
   * swap between them.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public ResizeBlenderDecorator_Factory(Provider<NodalFileManager> nodalFileManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.nodalFileManagerProvider = nodalFileManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  /**
   * Caller-supplied arguments come first, then the three injected values, all resolved fresh on
   * each call. For example, get(blender, 2) wraps that blender with sampleSize 2 and the current
   * file manager and dispatchers.
   */
  public ResizeBlenderDecorator get(HdrBlender delegate, int sampleSize) {
    return newInstance(delegate, sampleSize, nodalFileManagerProvider.get(), ioDispatcherProvider.get(), defaultDispatcherProvider.get());
  }

  public static ResizeBlenderDecorator_Factory create(
      javax.inject.Provider<NodalFileManager> nodalFileManagerProvider,
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider,
      javax.inject.Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    // Each javax.inject provider is adapted with Providers.asDaggerProvider, keeping the
    // IO-before-default dispatcher order.
    return new ResizeBlenderDecorator_Factory(Providers.asDaggerProvider(nodalFileManagerProvider), Providers.asDaggerProvider(ioDispatcherProvider), Providers.asDaggerProvider(defaultDispatcherProvider));
  }

  public static ResizeBlenderDecorator_Factory create(
      Provider<NodalFileManager> nodalFileManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new ResizeBlenderDecorator_Factory(nodalFileManagerProvider, ioDispatcherProvider, defaultDispatcherProvider);
  }

  public static ResizeBlenderDecorator newInstance(HdrBlender delegate, int sampleSize,
      NodalFileManager nodalFileManager, CoroutineDispatcher ioDispatcher,
      CoroutineDispatcher defaultDispatcher) {
    // Argument order must match the ResizeBlenderDecorator constructor: the delegate and
    // sampleSize first, then the file manager, IO dispatcher and default dispatcher.
    return new ResizeBlenderDecorator(delegate, sampleSize, nodalFileManager, ioDispatcher, defaultDispatcher);
  }
}
