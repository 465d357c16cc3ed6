/*
 * Builds PhotoCaptureSettingsViewModel instances for Dagger from a provider of the photo capture
 * preferences DataStore. get() asks the provider for the store and passes it to newInstance, which
 * calls the view model's constructor.
 */
package com.brinotec.brinotec.features.capture.photo.ui;

import androidx.datastore.core.DataStore;

import com.brinotec.brinotec.features.capture.photo.data.PhotoCapturePreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PhotoCaptureSettingsViewModel_Factory implements Factory<PhotoCaptureSettingsViewModel> {
  private final Provider<DataStore<PhotoCapturePreferences>> photoCapturePreferencesDataStoreProvider;

  public PhotoCaptureSettingsViewModel_Factory(
      Provider<DataStore<PhotoCapturePreferences>> photoCapturePreferencesDataStoreProvider) {
    this.photoCapturePreferencesDataStoreProvider = photoCapturePreferencesDataStoreProvider;
  }

  @Override
  public PhotoCaptureSettingsViewModel get() {
    // Every call creates a new view model. Whether view models share one preferences store depends
    // on how that provider is scoped.
    return newInstance(photoCapturePreferencesDataStoreProvider.get());
  }

  public static PhotoCaptureSettingsViewModel_Factory create(
      javax.inject.Provider<DataStore<PhotoCapturePreferences>> photoCapturePreferencesDataStoreProvider) {
    // javax.inject providers are wrapped with Providers.asDaggerProvider before storage.
    return new PhotoCaptureSettingsViewModel_Factory(Providers.asDaggerProvider(photoCapturePreferencesDataStoreProvider));
  }

  public static PhotoCaptureSettingsViewModel_Factory create(
      Provider<DataStore<PhotoCapturePreferences>> photoCapturePreferencesDataStoreProvider) {
    return new PhotoCaptureSettingsViewModel_Factory(photoCapturePreferencesDataStoreProvider);
  }

  public static PhotoCaptureSettingsViewModel newInstance(
      DataStore<PhotoCapturePreferences> photoCapturePreferencesDataStore) {
    return new PhotoCaptureSettingsViewModel(photoCapturePreferencesDataStore);
  }
}
