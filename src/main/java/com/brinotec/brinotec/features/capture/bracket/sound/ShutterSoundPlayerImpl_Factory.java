/*
 * Supplies ShutterSoundPlayerImpl instances built from an Android Context and the DataStore that
 * holds PhotoCapturePreferences. The factory keeps two providers and resolves neither while it is
 * being constructed. Each get() reads both and passes them through newInstance to the constructor,
 * so every call returns a separate player object.
 */
package com.brinotec.brinotec.features.capture.bracket.sound;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.brinotec.brinotec.features.capture.photo.data.PhotoCapturePreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ShutterSoundPlayerImpl_Factory implements Factory<ShutterSoundPlayerImpl> {
  private final Provider<Context> contextProvider;

  /**
   * Provider for the preferences DataStore. It is queried only inside get(), so the DataStore does
   * not have to be available when this factory is created.
   */
  private final Provider<DataStore<PhotoCapturePreferences>> photoCapturePreferencesDataStoreProvider;

  public ShutterSoundPlayerImpl_Factory(Provider<Context> contextProvider,
      Provider<DataStore<PhotoCapturePreferences>> photoCapturePreferencesDataStoreProvider) {
    this.contextProvider = contextProvider;
    this.photoCapturePreferencesDataStoreProvider = photoCapturePreferencesDataStoreProvider;
  }

  @Override
  public ShutterSoundPlayerImpl get() {
    // The Context is requested first, then the DataStore, following Java's left-to-right argument
    // order.
    return newInstance(contextProvider.get(), photoCapturePreferencesDataStoreProvider.get());
  }

  public static ShutterSoundPlayerImpl_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<DataStore<PhotoCapturePreferences>> photoCapturePreferencesDataStoreProvider) {
    return new ShutterSoundPlayerImpl_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(photoCapturePreferencesDataStoreProvider));
  }

  public static ShutterSoundPlayerImpl_Factory create(Provider<Context> contextProvider,
      Provider<DataStore<PhotoCapturePreferences>> photoCapturePreferencesDataStoreProvider) {
    return new ShutterSoundPlayerImpl_Factory(contextProvider, photoCapturePreferencesDataStoreProvider);
  }

  /**
   * Lets code that already holds a Context and the DataStore build a player without going through
   * any provider.
   */
  public static ShutterSoundPlayerImpl newInstance(Context context,
      DataStore<PhotoCapturePreferences> photoCapturePreferencesDataStore) {
    return new ShutterSoundPlayerImpl(context, photoCapturePreferencesDataStore);
  }
}
