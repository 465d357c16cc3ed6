/*
 * Provides a VideoEditorApi built from a Retrofit. get() resolves the Retrofit through
 * retrofitProvider, then videoEditorApi passes it to ApiModule.INSTANCE and rejects a null
 * service.
 */
package com.brinotec.brinotec.di;

import com.brinotec.brinotec.api.v4.VideoEditorApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_VideoEditorApiFactory implements Factory<VideoEditorApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_VideoEditorApiFactory(Provider<Retrofit> retrofitProvider) {
    // Only the provider is stored here. Resolving it waits until get(), so building this factory
    // does not request a Retrofit.
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VideoEditorApi get() {
    return videoEditorApi(retrofitProvider.get());
  }

  public static ApiModule_VideoEditorApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_VideoEditorApiFactory(retrofitProvider);
  }

  public static VideoEditorApi videoEditorApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.videoEditorApi(retrofit));
  }
}
