/*
 * Builds VideoCaptureNavigatorImpl objects by combining two kinds of input. Three dependencies
 * come from providers: the activity, the tour owner and the user preferences. Three more are given
 * by the caller at creation time: an activity-result caller, a saved-state registry owner and a
 * callback that receives a MediaResult. The static create overloads only set up the factory. Each
 * get call then reads the providers and forwards everything to newInstance, which calls the
 * constructor.
 */
package com.brinotec.brinotec.features.capture;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCaller;
import androidx.savedstate.SavedStateRegistryOwner;

import com.brinotec.brinotec.core.TourOwner;
import com.brinotec.brinotec.core.features.videoeditor.MediaResult;
import com.brinotec.brinotec.framework.managers.UserPreferences;

import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoCaptureNavigatorImpl_Factory {
  // Each provider is read anew on every get call, so whether navigators share these objects
  // depends on how each provider is bound.
  private final Provider<ComponentActivity> activityProvider;

  private final Provider<TourOwner> tourOwnerProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public VideoCaptureNavigatorImpl_Factory(Provider<ComponentActivity> activityProvider,
      Provider<TourOwner> tourOwnerProvider, Provider<UserPreferences> userPreferencesProvider) {
    this.activityProvider = activityProvider;
    this.tourOwnerProvider = tourOwnerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public VideoCaptureNavigatorImpl get(ActivityResultCaller activityResultCaller,
      SavedStateRegistryOwner savedStateRegistryOwner,
      Function1<? super MediaResult, Unit> onMediaReturned) {
    // The provider values fill the first three constructor slots in field order, and the three
    // caller arguments follow unchanged.
    return newInstance(activityProvider.get(), tourOwnerProvider.get(), userPreferencesProvider.get(), activityResultCaller, savedStateRegistryOwner, onMediaReturned);
  }

  // This overload takes javax.inject providers and adapts each to Dagger's Provider type, so both
  // overloads build an equivalent factory.
  public static VideoCaptureNavigatorImpl_Factory create(
      javax.inject.Provider<ComponentActivity> activityProvider,
      javax.inject.Provider<TourOwner> tourOwnerProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider) {
    return new VideoCaptureNavigatorImpl_Factory(Providers.asDaggerProvider(activityProvider), Providers.asDaggerProvider(tourOwnerProvider), Providers.asDaggerProvider(userPreferencesProvider));
  }

  public static VideoCaptureNavigatorImpl_Factory create(Provider<ComponentActivity> activityProvider,
      Provider<TourOwner> tourOwnerProvider, Provider<UserPreferences> userPreferencesProvider) {
    return new VideoCaptureNavigatorImpl_Factory(activityProvider, tourOwnerProvider, userPreferencesProvider);
  }

  // This skips the providers entirely, so callers that already hold all six values can build a
  // navigator directly.
  public static VideoCaptureNavigatorImpl newInstance(ComponentActivity activity,
      TourOwner tourOwner, UserPreferences userPreferences,
      ActivityResultCaller activityResultCaller, SavedStateRegistryOwner savedStateRegistryOwner,
      Function1<? super MediaResult, Unit> onMediaReturned) {
    return new VideoCaptureNavigatorImpl(activity, tourOwner, userPreferences, activityResultCaller, savedStateRegistryOwner, onMediaReturned);
  }
}
