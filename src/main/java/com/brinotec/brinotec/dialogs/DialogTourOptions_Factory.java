/*
 * Builds DialogTourOptions from two values supplied by Dagger providers, a ComponentActivity and
 * UserPreferences, plus two values chosen by the caller, the current TourWithMetadata and a
 * HomeViewModel. get reads both providers at call time and passes all four values to newInstance
 * in constructor order: activity, preferences, tour, view model. DialogTourOptions_Factory_Impl
 * wraps this class, so its callers supply only the two runtime arguments.
 */
package com.brinotec.brinotec.dialogs;

import androidx.activity.ComponentActivity;

import com.brinotec.brinotec.database.dto.TourWithMetadata;
import com.brinotec.brinotec.framework.managers.UserPreferences;
import com.brinotec.brinotec.viewmodels.HomeViewModel;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DialogTourOptions_Factory {
  private final Provider<ComponentActivity> activityProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public DialogTourOptions_Factory(Provider<ComponentActivity> activityProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.activityProvider = activityProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public DialogTourOptions get(TourWithMetadata currentTourWithMetadata,
      HomeViewModel homeViewModel) {
    return newInstance(activityProvider.get(), userPreferencesProvider.get(), currentTourWithMetadata, homeViewModel);
  }

  public static DialogTourOptions_Factory create(
      javax.inject.Provider<ComponentActivity> activityProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider) {
    // Each javax.inject provider is wrapped on its own, so both fields hold
    // dagger.internal.Provider instances, as the primary constructor expects.
    return new DialogTourOptions_Factory(Providers.asDaggerProvider(activityProvider), Providers.asDaggerProvider(userPreferencesProvider));
  }

  public static DialogTourOptions_Factory create(Provider<ComponentActivity> activityProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new DialogTourOptions_Factory(activityProvider, userPreferencesProvider);
  }

  public static DialogTourOptions newInstance(ComponentActivity activity,
      UserPreferences userPreferences, TourWithMetadata currentTourWithMetadata,
      HomeViewModel homeViewModel) {
    return new DialogTourOptions(activity, userPreferences, currentTourWithMetadata, homeViewModel);
  }
}
