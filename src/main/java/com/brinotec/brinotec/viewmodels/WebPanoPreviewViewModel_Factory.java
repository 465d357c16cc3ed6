/*
 * Builds WebPanoPreviewViewModel instances that need a PanoEntity from the caller along with an
 * injected GetPanoramaAndSyncUseCase. For that reason it offers get(PanoEntity) rather than a
 * no-argument get. Each call fetches the use case from the held provider and passes both values to
 * newInstance.
 */
package com.brinotec.brinotec.viewmodels;

import com.brinotec.brinotec.api.v4.usecases.GetPanoramaAndSyncUseCase;
import com.brinotec.brinotec.database.entities.PanoEntity;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class WebPanoPreviewViewModel_Factory {
  private final Provider<GetPanoramaAndSyncUseCase> panoramaSyncUseCaseProvider;

  public WebPanoPreviewViewModel_Factory(
      Provider<GetPanoramaAndSyncUseCase> panoramaSyncUseCaseProvider) {
    this.panoramaSyncUseCaseProvider = panoramaSyncUseCaseProvider;
  }

  /**
   * The entity comes from the caller at creation time, while the use case is resolved from the
   * provider on every call, so two calls may receive different use case instances.
   */
  public WebPanoPreviewViewModel get(PanoEntity panoEntity) {
    return newInstance(panoEntity, panoramaSyncUseCaseProvider.get());
  }

  public static WebPanoPreviewViewModel_Factory create(
      javax.inject.Provider<GetPanoramaAndSyncUseCase> panoramaSyncUseCaseProvider) {
    return new WebPanoPreviewViewModel_Factory(Providers.asDaggerProvider(panoramaSyncUseCaseProvider));
  }

  public static WebPanoPreviewViewModel_Factory create(
      Provider<GetPanoramaAndSyncUseCase> panoramaSyncUseCaseProvider) {
    return new WebPanoPreviewViewModel_Factory(panoramaSyncUseCaseProvider);
  }

  public static WebPanoPreviewViewModel newInstance(PanoEntity panoEntity,
      GetPanoramaAndSyncUseCase panoramaSyncUseCase) {
    return new WebPanoPreviewViewModel(panoEntity, panoramaSyncUseCase);
  }
}
