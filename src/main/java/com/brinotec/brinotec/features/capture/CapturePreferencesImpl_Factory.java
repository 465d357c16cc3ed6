/*
 * Supplies CapturePreferencesImpl instances to Dagger's injection graph, building each one from
 * the UserPreferences that the stored provider returns.
 */
package com.brinotec.brinotec.features.capture;

import com.brinotec.brinotec.framework.managers.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CapturePreferencesImpl_Factory implements Factory<CapturePreferencesImpl> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public CapturePreferencesImpl_Factory(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public CapturePreferencesImpl get() {
    // The provider is queried on every call, not once at construction, so each get() builds a
    // fresh instance.
    return newInstance(userPreferencesProvider.get());
  }

  public static CapturePreferencesImpl_Factory create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new CapturePreferencesImpl_Factory(userPreferencesProvider);
  }

  /**
   * Lets callers build an instance directly from an already-resolved UserPreferences, with no
   * provider involved.
   */
  public static CapturePreferencesImpl newInstance(UserPreferences userPreferences) {
    return new CapturePreferencesImpl(userPreferences);
  }
}
