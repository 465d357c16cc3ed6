/*
 * Builds LoginViewModel objects from three stored providers. Each get call asks the email
 * validator, login service and user preferences providers for a value, in that order, and passes
 * the three values to newInstance, which calls the LoginViewModel constructor. The two create
 * overloads differ only in the provider type they accept. The javax.inject form wraps each
 * argument with Providers.asDaggerProvider before the constructor stores it.
 */
package com.brinotec.brinotec.features.auth.ui.login;

import com.brinotec.brinotec.features.auth.domain.EmailValidator;
import com.brinotec.brinotec.features.auth.domain.LoginService;
import com.brinotec.brinotec.framework.managers.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<EmailValidator> emailValidatorProvider;

  private final Provider<LoginService> loginServiceProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until get runs.
   */
  public LoginViewModel_Factory(Provider<EmailValidator> emailValidatorProvider,
      Provider<LoginService> loginServiceProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.emailValidatorProvider = emailValidatorProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public LoginViewModel get() {
    // Every call returns a new LoginViewModel. The dependencies are shared between view models
    // only if their providers hand back the same instance.
    return newInstance(emailValidatorProvider.get(), loginServiceProvider.get(), userPreferencesProvider.get());
  }

  public static LoginViewModel_Factory create(
      javax.inject.Provider<EmailValidator> emailValidatorProvider,
      javax.inject.Provider<LoginService> loginServiceProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider) {
    return new LoginViewModel_Factory(Providers.asDaggerProvider(emailValidatorProvider), Providers.asDaggerProvider(loginServiceProvider), Providers.asDaggerProvider(userPreferencesProvider));
  }

  public static LoginViewModel_Factory create(
      Provider<EmailValidator> emailValidatorProvider, Provider<LoginService> loginServiceProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new LoginViewModel_Factory(emailValidatorProvider, loginServiceProvider, userPreferencesProvider);
  }

  /**
   * Calls the constructor directly with values the caller already holds, bypassing the providers
   * entirely.
   */
  public static LoginViewModel newInstance(EmailValidator emailValidator,
      LoginService loginService, UserPreferences userPreferences) {
    return new LoginViewModel(emailValidator, loginService, userPreferences);
  }
}
