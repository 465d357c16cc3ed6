/*
 * Builds CoreImageAnalysis objects for Dagger. Each get() reads both held providers and passes
 * their values straight to the constructor through newInstance, so every call yields a new
 * instance. The two create overloads differ only in what they accept: javax.inject providers,
 * which are wrapped with Providers.asDaggerProvider, or Dagger's own Provider type, which is
 * stored as given.
 */
package com.brinotec.brinotec.features.documentscanner.data;

import com.brinotec.brinotec.core.framework.file.TempFileProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoreImageAnalysis_Factory implements Factory<CoreImageAnalysis> {
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<TempFileProvider> tempFileProvider;

  public CoreImageAnalysis_Factory(Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<TempFileProvider> tempFileProvider) {
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.tempFileProvider = tempFileProvider;
  }

  @Override
  public CoreImageAnalysis get() {
    // Both providers are asked anew on each call, so whether the dispatcher or the temp file
    // provider is shared depends on their own bindings.
    return newInstance(defaultDispatcherProvider.get(), tempFileProvider.get());
  }

  public static CoreImageAnalysis_Factory create(
      javax.inject.Provider<CoroutineDispatcher> defaultDispatcherProvider,
      javax.inject.Provider<TempFileProvider> tempFileProvider) {
    return new CoreImageAnalysis_Factory(Providers.asDaggerProvider(defaultDispatcherProvider), Providers.asDaggerProvider(tempFileProvider));
  }

  public static CoreImageAnalysis_Factory create(
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<TempFileProvider> tempFileProvider) {
    return new CoreImageAnalysis_Factory(defaultDispatcherProvider, tempFileProvider);
  }

  public static CoreImageAnalysis newInstance(CoroutineDispatcher defaultDispatcher,
      TempFileProvider tempFileProvider) {
    return new CoreImageAnalysis(defaultDispatcher, tempFileProvider);
  }
}
