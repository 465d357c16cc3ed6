/*
 * Hands Dagger a PreferencesRepository of PhotoCapturePreferences. get takes a Context from
 * contextProvider and passes it to the static providePhotoCapturePreferencesRepository, which
 * calls the method of the same name on the PhotoCapturePreferencesModule INSTANCE. That static
 * method also accepts a Context directly, without a provider.
 */
package com.brinotec.brinotec.features.capture.photo.data;

import android.content.Context;

import com.brinotec.brinotec.core.framework.preferences.PreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhotoCapturePreferencesModule_ProvidePhotoCapturePreferencesRepositoryFactory implements Factory<PreferencesRepository<PhotoCapturePreferences>> {
  private final Provider<Context> contextProvider;

  public PhotoCapturePreferencesModule_ProvidePhotoCapturePreferencesRepositoryFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesRepository<PhotoCapturePreferences> get() {
    return providePhotoCapturePreferencesRepository(contextProvider.get());
  }

  public static PhotoCapturePreferencesModule_ProvidePhotoCapturePreferencesRepositoryFactory create(
      Provider<Context> contextProvider) {
    return new PhotoCapturePreferencesModule_ProvidePhotoCapturePreferencesRepositoryFactory(contextProvider);
  }

  public static PreferencesRepository<PhotoCapturePreferences> providePhotoCapturePreferencesRepository(
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so this
    // method never returns a null repository.
    return Preconditions.checkNotNullFromProvides(PhotoCapturePreferencesModule.INSTANCE.providePhotoCapturePreferencesRepository(context));
  }
}
