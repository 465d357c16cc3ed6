/*
 * Supplies a FragmentSignup with its UserPreferences. injectMembers reads the stored provider once
 * per call and hands the value to a static setter that assigns the fragment's field directly.
 * Either provider type can be used to build it, since javax.inject providers are wrapped.
 */
package com.brinotec.brinotec.features.auth.ui;

import com.brinotec.brinotec.framework.managers.UserPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FragmentSignup_MembersInjector implements MembersInjector<FragmentSignup> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public FragmentSignup_MembersInjector(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<FragmentSignup> create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new FragmentSignup_MembersInjector(userPreferencesProvider);
  }

  public static MembersInjector<FragmentSignup> create(
      javax.inject.Provider<UserPreferences> userPreferencesProvider) {
    return new FragmentSignup_MembersInjector(Providers.asDaggerProvider(userPreferencesProvider));
  }

  @Override
  public void injectMembers(FragmentSignup instance) {
    // A fresh get() on every injection; reuse of one UserPreferences depends on the provider's
    // scope.
    injectUserPreferences(instance, userPreferencesProvider.get());
  }

  public static void injectUserPreferences(FragmentSignup instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }
}
