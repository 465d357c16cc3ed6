/*
 * Dagger Factory that supplies the Amplitude client by passing a Context from its provider to
 * AmplitudeModule's amplitudeClient. The create overloads differ only in the provider type they
 * accept.
 */
package com.brinotec.brinotec.di;

import android.content.Context;

import com.amplitude.android.Amplitude;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AmplitudeModule_AmplitudeClientFactory implements Factory<Amplitude> {
  private final Provider<Context> contextProvider;

  public AmplitudeModule_AmplitudeClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Amplitude get() {
    // Fetches the Context and calls the module again on every call; this factory keeps nothing.
    return amplitudeClient(contextProvider.get());
  }

  public static AmplitudeModule_AmplitudeClientFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new AmplitudeModule_AmplitudeClientFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static AmplitudeModule_AmplitudeClientFactory create(Provider<Context> contextProvider) {
    return new AmplitudeModule_AmplitudeClientFactory(contextProvider);
  }

  public static Amplitude amplitudeClient(Context context) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(AmplitudeModule.INSTANCE.amplitudeClient(context));
  }
}
