/*
 * Builds MAPhotoCaptureViewModel instances that need a TourId known only at runtime, alongside two
 * injected dependencies. The two providers are held as fields. get takes the TourId from the
 * caller, pulls a handler factory and a preferences DataStore from the providers at that moment,
 * and passes all three to newInstance, which calls the constructor. The two create overloads
 * differ only in provider type: the javax.inject version wraps each provider through
 * Providers.asDaggerProvider before storing it.
 */
package com.brinotec.brinotec.features.capture.uwahdr.ui;

import androidx.datastore.core.DataStore;

import com.brinotec.brinotec.core.TourId;
import com.brinotec.brinotec.features.capture.photo.data.PhotoCapturePreferences;
import com.brinotec.brinotec.features.capture.uwahdr.domain.MABracketPhotoHandlerImpl;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MAPhotoCaptureViewModel_Factory {
  private final Provider<MABracketPhotoHandlerImpl.Factory> photoCaptureHandlerFactoryProvider;

  private final Provider<DataStore<PhotoCapturePreferences>> photoCapturePreferencesDataStoreProvider;

  public MAPhotoCaptureViewModel_Factory(
      Provider<MABracketPhotoHandlerImpl.Factory> photoCaptureHandlerFactoryProvider,
      Provider<DataStore<PhotoCapturePreferences>> photoCapturePreferencesDataStoreProvider) {
    this.photoCaptureHandlerFactoryProvider = photoCaptureHandlerFactoryProvider;
    this.photoCapturePreferencesDataStoreProvider = photoCapturePreferencesDataStoreProvider;
  }

  /**
   * The TourId is passed through untouched, and each call constructs a new view model, even for a
   * TourId that was used before.
   */
  public MAPhotoCaptureViewModel get(TourId uuid) {
    return newInstance(uuid, photoCaptureHandlerFactoryProvider.get(), photoCapturePreferencesDataStoreProvider.get());
  }

  public static MAPhotoCaptureViewModel_Factory create(
      javax.inject.Provider<MABracketPhotoHandlerImpl.Factory> photoCaptureHandlerFactoryProvider,
      javax.inject.Provider<DataStore<PhotoCapturePreferences>> photoCapturePreferencesDataStoreProvider) {
    return new MAPhotoCaptureViewModel_Factory(Providers.asDaggerProvider(photoCaptureHandlerFactoryProvider), Providers.asDaggerProvider(photoCapturePreferencesDataStoreProvider));
  }

  public static MAPhotoCaptureViewModel_Factory create(
      Provider<MABracketPhotoHandlerImpl.Factory> photoCaptureHandlerFactoryProvider,
      Provider<DataStore<PhotoCapturePreferences>> photoCapturePreferencesDataStoreProvider) {
    return new MAPhotoCaptureViewModel_Factory(photoCaptureHandlerFactoryProvider, photoCapturePreferencesDataStoreProvider);
  }

  public static MAPhotoCaptureViewModel newInstance(TourId uuid,
      MABracketPhotoHandlerImpl.Factory photoCaptureHandlerFactory,
      DataStore<PhotoCapturePreferences> photoCapturePreferencesDataStore) {
    return new MAPhotoCaptureViewModel(uuid, photoCaptureHandlerFactory, photoCapturePreferencesDataStore);
  }
}
