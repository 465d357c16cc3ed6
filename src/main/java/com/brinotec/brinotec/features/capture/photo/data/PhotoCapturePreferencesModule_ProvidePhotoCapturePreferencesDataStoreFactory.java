/*
 * Supplies the DataStore of PhotoCapturePreferences for Dagger by delegating to
 * providePhotoCapturePreferencesDataStore on the PhotoCapturePreferencesModule singleton. get()
 * reads a Context and a coroutine dispatcher from the stored providers and passes them through
 * unchanged. The two create overloads accept javax.inject or Dagger providers.
 */
package com.brinotec.brinotec.features.capture.photo.data;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PhotoCapturePreferencesModule_ProvidePhotoCapturePreferencesDataStoreFactory implements Factory<DataStore<PhotoCapturePreferences>> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public PhotoCapturePreferencesModule_ProvidePhotoCapturePreferencesDataStoreFactory(
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DataStore<PhotoCapturePreferences> get() {
    // Each call goes back to the module method. Whether the same DataStore comes back is up to
    // that method or to scoping outside this class.
    return providePhotoCapturePreferencesDataStore(contextProvider.get(), ioDispatcherProvider.get());
  }

  public static PhotoCapturePreferencesModule_ProvidePhotoCapturePreferencesDataStoreFactory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new PhotoCapturePreferencesModule_ProvidePhotoCapturePreferencesDataStoreFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(ioDispatcherProvider));
  }

  public static PhotoCapturePreferencesModule_ProvidePhotoCapturePreferencesDataStoreFactory create(
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new PhotoCapturePreferencesModule_ProvidePhotoCapturePreferencesDataStoreFactory(contextProvider, ioDispatcherProvider);
  }

  public static DataStore<PhotoCapturePreferences> providePhotoCapturePreferencesDataStore(
      Context context, CoroutineDispatcher ioDispatcher) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null store fails here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(PhotoCapturePreferencesModule.INSTANCE.providePhotoCapturePreferencesDataStore(context, ioDispatcher));
  }
}
