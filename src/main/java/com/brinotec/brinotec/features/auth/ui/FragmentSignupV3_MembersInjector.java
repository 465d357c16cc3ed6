/*
 * Sets the UserPreferences field of a FragmentSignupV3. The provider is stored at construction,
 * and injectMembers takes one value from it per call and writes it through a static setter. The
 * two create overloads accept either Dagger's or javax.inject's Provider, wrapping the latter.
 */
package com.brinotec.brinotec.features.auth.ui;

import com.brinotec.brinotec.framework.managers.UserPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FragmentSignupV3_MembersInjector implements MembersInjector<FragmentSignupV3> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public FragmentSignupV3_MembersInjector(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<FragmentSignupV3> create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new FragmentSignupV3_MembersInjector(userPreferencesProvider);
  }

  public static MembersInjector<FragmentSignupV3> create(
      javax.inject.Provider<UserPreferences> userPreferencesProvider) {
    return new FragmentSignupV3_MembersInjector(Providers.asDaggerProvider(userPreferencesProvider));
  }

  @Override
  public void injectMembers(FragmentSignupV3 instance) {
    injectUserPreferences(instance, userPreferencesProvider.get());
  }

  /**
   * Callable directly to set the field from a ready value, with no provider involved.
   */
  public static void injectUserPreferences(FragmentSignupV3 instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }
}
