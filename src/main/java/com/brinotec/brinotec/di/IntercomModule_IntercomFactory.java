/*
 * Supplies the Intercom client by passing the Application and a LanguageManager to
 * IntercomModule.INSTANCE.intercom. Both come from providers and are resolved only inside get(),
 * the application first, on every call. Within this package,
 * LanguageModule_Companion_LanguageManagerFactory produces the LanguageManager type from a
 * Context. The Intercom type produced here is in turn the input of the push-client and
 * log-out-listener factories.
 */
package com.brinotec.brinotec.di;

import android.app.Application;

import com.brinotec.brinotec.framework.LanguageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.intercom.android.sdk.Intercom;

public final class IntercomModule_IntercomFactory implements Factory<Intercom> {
  private final Provider<Application> applicationProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  public IntercomModule_IntercomFactory(Provider<Application> applicationProvider,
      Provider<LanguageManager> languageManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.languageManagerProvider = languageManagerProvider;
  }

  @Override
  public Intercom get() {
    return intercom(applicationProvider.get(), languageManagerProvider.get());
  }

  /**
   * Wraps both javax.inject providers with Providers.asDaggerProvider before construction.
   */
  public static IntercomModule_IntercomFactory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<LanguageManager> languageManagerProvider) {
    return new IntercomModule_IntercomFactory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(languageManagerProvider));
  }

  public static IntercomModule_IntercomFactory create(Provider<Application> applicationProvider,
      Provider<LanguageManager> languageManagerProvider) {
    return new IntercomModule_IntercomFactory(applicationProvider, languageManagerProvider);
  }

  public static Intercom intercom(Application application, LanguageManager languageManager) {
    // A null Intercom from the module raises an exception here.
    return Preconditions.checkNotNullFromProvides(IntercomModule.INSTANCE.intercom(application, languageManager));
  }
}
