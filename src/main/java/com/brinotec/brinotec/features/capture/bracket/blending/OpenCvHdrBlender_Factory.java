/*
 * Supplies OpenCvHdrBlender instances to Dagger. Four providers are stored: an Android Context, an
 * IO dispatcher, a default dispatcher and a TempFileProvider. On each get, all four are resolved
 * in order and passed to the constructor through newInstance. The two dispatchers share the
 * CoroutineDispatcher type, so their relative position in every argument list is the only thing
 * keeping them apart.
 */
package com.brinotec.brinotec.features.capture.bracket.blending;

import android.content.Context;

import com.brinotec.brinotec.core.framework.file.TempFileProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class OpenCvHdrBlender_Factory implements Factory<OpenCvHdrBlender> {
  private final Provider<Context> contextProvider;

  /**
   * This field and the next one have the same type. Swapping them anywhere in this class would
   * still compile, but the IO dispatcher would end up where the default dispatcher is expected,
   * and the other way round.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<TempFileProvider> tempFileProvider;

  public OpenCvHdrBlender_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<TempFileProvider> tempFileProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.tempFileProvider = tempFileProvider;
  }

  @Override
  public OpenCvHdrBlender get() {
    // The IO dispatcher must come before the default dispatcher here to match the constructor's
    // parameter order.
    return newInstance(contextProvider.get(), ioDispatcherProvider.get(), defaultDispatcherProvider.get(), tempFileProvider.get());
  }

  public static OpenCvHdrBlender_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider,
      javax.inject.Provider<CoroutineDispatcher> defaultDispatcherProvider,
      javax.inject.Provider<TempFileProvider> tempFileProvider) {
    // Each javax.inject provider is adapted with Providers.asDaggerProvider. The two dispatcher
    // providers keep the same order as in the constructor.
    return new OpenCvHdrBlender_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(ioDispatcherProvider), Providers.asDaggerProvider(defaultDispatcherProvider), Providers.asDaggerProvider(tempFileProvider));
  }

  public static OpenCvHdrBlender_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<TempFileProvider> tempFileProvider) {
    return new OpenCvHdrBlender_Factory(contextProvider, ioDispatcherProvider, defaultDispatcherProvider, tempFileProvider);
  }

  public static OpenCvHdrBlender newInstance(Context context, CoroutineDispatcher ioDispatcher,
      CoroutineDispatcher defaultDispatcher, TempFileProvider tempFileProvider) {
    // Builds the blender directly from resolved values. Dispatcher order must match the
    // OpenCvHdrBlender constructor.
    return new OpenCvHdrBlender(context, ioDispatcher, defaultDispatcher, tempFileProvider);
  }
}
