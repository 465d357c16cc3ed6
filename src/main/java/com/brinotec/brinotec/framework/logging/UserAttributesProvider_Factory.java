/*
 * Creates UserAttributesProvider instances for Dagger from three dependencies: an Android Context,
 * UserPreferences and a CurrentLanguageProvider. The constructor stores the three providers
 * without resolving them, and get() resolves all three on each call and builds a new object
 * through newInstance. The create overloads cover both provider kinds, adapting javax.inject
 * providers with Providers.asDaggerProvider, while newInstance serves code that already holds the
 * resolved values.
 */
package com.brinotec.brinotec.framework.logging;

import android.content.Context;

import com.brinotec.brinotec.framework.CurrentLanguageProvider;
import com.brinotec.brinotec.framework.managers.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UserAttributesProvider_Factory implements Factory<UserAttributesProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  /**
   * Holds a Provider of CurrentLanguageProvider; get() unwraps one level, so the target receives
   * the CurrentLanguageProvider object and not this provider.
   */
  private final Provider<CurrentLanguageProvider> currentLanguageProvider;

  public UserAttributesProvider_Factory(Provider<Context> contextProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<CurrentLanguageProvider> currentLanguageProvider) {
    this.contextProvider = contextProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.currentLanguageProvider = currentLanguageProvider;
  }

  @Override
  public UserAttributesProvider get() {
    // Values are resolved in constructor order: context, then preferences, then language.
    return newInstance(contextProvider.get(), userPreferencesProvider.get(), currentLanguageProvider.get());
  }

  public static UserAttributesProvider_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider,
      javax.inject.Provider<CurrentLanguageProvider> currentLanguageProvider) {
    return new UserAttributesProvider_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(userPreferencesProvider), Providers.asDaggerProvider(currentLanguageProvider));
  }

  public static UserAttributesProvider_Factory create(Provider<Context> contextProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<CurrentLanguageProvider> currentLanguageProvider) {
    return new UserAttributesProvider_Factory(contextProvider, userPreferencesProvider, currentLanguageProvider);
  }

  public static UserAttributesProvider newInstance(Context context,
      UserPreferences userPreferences, CurrentLanguageProvider currentLanguageProvider) {
    return new UserAttributesProvider(context, userPreferences, currentLanguageProvider);
  }
}
