/*
 * Supplies ApiUtils to Dagger by holding a Context provider and a UserPreferences provider. Each
 * get call resolves both and constructs a new ApiUtils from them. create only wraps the providers,
 * and newInstance constructs directly from values that are already resolved.
 */
package com.brinotec.brinotec.api.v4.utils;

import android.content.Context;

import com.brinotec.brinotec.framework.managers.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiUtils_Factory implements Factory<ApiUtils> {
  private final Provider<Context> contextProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public ApiUtils_Factory(Provider<Context> contextProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public ApiUtils get() {
    // Context is resolved before UserPreferences, which matches the ApiUtils constructor's
    // parameter order.
    return newInstance(contextProvider.get(), userPreferencesProvider.get());
  }

  public static ApiUtils_Factory create(Provider<Context> contextProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new ApiUtils_Factory(contextProvider, userPreferencesProvider);
  }

  public static ApiUtils newInstance(Context context, UserPreferences userPreferences) {
    return new ApiUtils(context, userPreferences);
  }
}
