/*
 * Supplies PreferencesContactDetailsRepository objects to Dagger: create wraps a UserPreferences
 * provider, and get reads one value from it and hands it to newInstance, which calls the
 * constructor directly.
 */
package com.brinotec.brinotec.features.user.contact;

import com.brinotec.brinotec.framework.managers.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesContactDetailsRepository_Factory implements Factory<PreferencesContactDetailsRepository> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public PreferencesContactDetailsRepository_Factory(
      Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public PreferencesContactDetailsRepository get() {
    return newInstance(userPreferencesProvider.get());
  }

  public static PreferencesContactDetailsRepository_Factory create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new PreferencesContactDetailsRepository_Factory(userPreferencesProvider);
  }

  /**
   * Needs no factory instance or provider, so a caller that already holds a UserPreferences can
   * build the repository; get also routes through here.
   */
  public static PreferencesContactDetailsRepository newInstance(UserPreferences userPreferences) {
    return new PreferencesContactDetailsRepository(userPreferences);
  }
}
