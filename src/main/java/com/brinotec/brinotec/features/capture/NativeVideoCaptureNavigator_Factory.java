/*
 * Builds NativeVideoCaptureNavigator objects. The activity and TourOwner come from stored
 * providers, while the ActivityResultCaller, SavedStateRegistryOwner and onMediaReturned callback
 * are supplied to get on each request. NativeVideoCaptureNavigator_Factory_Impl wraps this class,
 * so callers ask for the navigator through the NativeVideoCaptureNavigator.Factory interface.
 */
package com.brinotec.brinotec.features.capture;

import androidx.activity.result.ActivityResultCaller;
import androidx.fragment.app.FragmentActivity;
import androidx.savedstate.SavedStateRegistryOwner;

import com.brinotec.brinotec.core.TourOwner;
import com.brinotec.brinotec.core.features.videoeditor.MediaResult;

import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NativeVideoCaptureNavigator_Factory {
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<TourOwner> tourOwnerProvider;

  public NativeVideoCaptureNavigator_Factory(Provider<FragmentActivity> activityProvider,
      Provider<TourOwner> tourOwnerProvider) {
    this.activityProvider = activityProvider;
    this.tourOwnerProvider = tourOwnerProvider;
  }

  /**
   * Resolves the activity and tour owner providers on every call, then appends the three runtime
   * arguments in their declared order. The callback is handed to the navigator and is not invoked
   * here.
   */
  public NativeVideoCaptureNavigator get(ActivityResultCaller activityResultCaller,
      SavedStateRegistryOwner savedStateRegistryOwner,
      Function1<? super MediaResult, Unit> onMediaReturned) {
    return newInstance(activityProvider.get(), tourOwnerProvider.get(), activityResultCaller, savedStateRegistryOwner, onMediaReturned);
  }

  public static NativeVideoCaptureNavigator_Factory create(
      javax.inject.Provider<FragmentActivity> activityProvider,
      javax.inject.Provider<TourOwner> tourOwnerProvider) {
    return new NativeVideoCaptureNavigator_Factory(Providers.asDaggerProvider(activityProvider), Providers.asDaggerProvider(tourOwnerProvider));
  }

  public static NativeVideoCaptureNavigator_Factory create(
      Provider<FragmentActivity> activityProvider, Provider<TourOwner> tourOwnerProvider) {
    return new NativeVideoCaptureNavigator_Factory(activityProvider, tourOwnerProvider);
  }

  /**
   * Calls the constructor directly, with provided values first and runtime arguments last.
   */
  public static NativeVideoCaptureNavigator newInstance(FragmentActivity activity,
      TourOwner tourOwner, ActivityResultCaller activityResultCaller,
      SavedStateRegistryOwner savedStateRegistryOwner,
      Function1<? super MediaResult, Unit> onMediaReturned) {
    return new NativeVideoCaptureNavigator(activity, tourOwner, activityResultCaller, savedStateRegistryOwner, onMediaReturned);
  }
}
