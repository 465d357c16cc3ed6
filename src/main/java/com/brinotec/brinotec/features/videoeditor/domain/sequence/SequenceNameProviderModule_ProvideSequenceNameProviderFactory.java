/*
 * Supplies a SequenceNameProvider for Dagger by passing an Android Context to the INSTANCE of
 * SequenceNameProviderModule. get() fetches the Context from the stored provider on every call and
 * delegates to the static provideSequenceNameProvider, which can also be called directly without a
 * factory instance.
 */
package com.brinotec.brinotec.features.videoeditor.domain.sequence;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SequenceNameProviderModule_ProvideSequenceNameProviderFactory implements Factory<SequenceNameProvider> {
  private final Provider<Context> contextProvider;

  public SequenceNameProviderModule_ProvideSequenceNameProviderFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SequenceNameProvider get() {
    return provideSequenceNameProvider(contextProvider.get());
  }

  public static SequenceNameProviderModule_ProvideSequenceNameProviderFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new SequenceNameProviderModule_ProvideSequenceNameProviderFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static SequenceNameProviderModule_ProvideSequenceNameProviderFactory create(
      Provider<Context> contextProvider) {
    return new SequenceNameProviderModule_ProvideSequenceNameProviderFactory(contextProvider);
  }

  public static SequenceNameProvider provideSequenceNameProvider(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null provider fails here instead of at the point of use.
    return Preconditions.checkNotNullFromProvides(SequenceNameProviderModule.INSTANCE.provideSequenceNameProvider(context));
  }
}
