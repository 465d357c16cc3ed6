/*
 * Creates MediaPickerNavigatorImpl objects by pairing a TourOwner from a provider with two values
 * given at call time: an ActivityResultCaller and a callback that takes a MediaResult. Because get
 * needs those runtime arguments, this class does not implement Dagger's Factory.
 * MediaPickerNavigatorImpl_Factory_Impl wraps it to offer the MediaPickerNavigatorImpl.Factory
 * interface instead.
 */
package com.brinotec.brinotec.features.videoeditor.ui.picker;

import androidx.activity.result.ActivityResultCaller;

import com.brinotec.brinotec.core.TourOwner;
import com.brinotec.brinotec.core.features.videoeditor.MediaResult;

import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MediaPickerNavigatorImpl_Factory {
  private final Provider<TourOwner> tourOwnerProvider;

  public MediaPickerNavigatorImpl_Factory(Provider<TourOwner> tourOwnerProvider) {
    this.tourOwnerProvider = tourOwnerProvider;
  }

  public MediaPickerNavigatorImpl get(ActivityResultCaller activityResultCaller,
      Function1<? super MediaResult, Unit> onMediaSelected) {
    // The TourOwner is fetched from its provider on every call, while the caller and callback pass
    // through unchanged.
    return newInstance(tourOwnerProvider.get(), activityResultCaller, onMediaSelected);
  }

  public static MediaPickerNavigatorImpl_Factory create(
      javax.inject.Provider<TourOwner> tourOwnerProvider) {
    return new MediaPickerNavigatorImpl_Factory(Providers.asDaggerProvider(tourOwnerProvider));
  }

  public static MediaPickerNavigatorImpl_Factory create(Provider<TourOwner> tourOwnerProvider) {
    return new MediaPickerNavigatorImpl_Factory(tourOwnerProvider);
  }

  public static MediaPickerNavigatorImpl newInstance(TourOwner tourOwner,
      ActivityResultCaller activityResultCaller,
      Function1<? super MediaResult, Unit> onMediaSelected) {
    return new MediaPickerNavigatorImpl(tourOwner, activityResultCaller, onMediaSelected);
  }
}
