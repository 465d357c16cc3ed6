/*
 * Builds NativePhotoCaptureViewModel from a TourId supplied by the caller, together with a
 * SavedStateHandle and a PhotoSaver taken from Dagger providers. get joins the runtime TourId with
 * the provided values, and newInstance calls the constructor.
 */
package com.brinotec.brinotec.features.capture.nativephoto.ui;

import androidx.lifecycle.SavedStateHandle;

import com.brinotec.brinotec.core.TourId;
import com.brinotec.brinotec.core.framework.PhotoSaver;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NativePhotoCaptureViewModel_Factory {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PhotoSaver> photoSaverProvider;

  public NativePhotoCaptureViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PhotoSaver> photoSaverProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.photoSaverProvider = photoSaverProvider;
  }

  /**
   * Both providers are queried on every call, so each view model gets whatever instances those
   * providers hand out at that moment.
   */
  public NativePhotoCaptureViewModel get(TourId tourId) {
    return newInstance(tourId, savedStateHandleProvider.get(), photoSaverProvider.get());
  }

  public static NativePhotoCaptureViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<PhotoSaver> photoSaverProvider) {
    // Converts javax.inject providers with Providers.asDaggerProvider; the overload below accepts
    // Dagger providers unchanged.
    return new NativePhotoCaptureViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(photoSaverProvider));
  }

  public static NativePhotoCaptureViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PhotoSaver> photoSaverProvider) {
    return new NativePhotoCaptureViewModel_Factory(savedStateHandleProvider, photoSaverProvider);
  }

  /**
   * Constructs the view model straight from the arguments, without any providers.
   */
  public static NativePhotoCaptureViewModel newInstance(TourId tourId,
      SavedStateHandle savedStateHandle, PhotoSaver photoSaver) {
    return new NativePhotoCaptureViewModel(tourId, savedStateHandle, photoSaver);
  }
}
