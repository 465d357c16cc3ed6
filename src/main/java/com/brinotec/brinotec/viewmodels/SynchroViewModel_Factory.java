/*
 * Builds SynchroViewModel from a single media-download use case that is held behind a provider.
 * The create overloads build the factory from either provider type, and each get() fetches the use
 * case and passes it to newInstance.
 */
package com.brinotec.brinotec.viewmodels;

import com.brinotec.brinotec.sync.usecases.DownloadAllToursMediaUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SynchroViewModel_Factory implements Factory<SynchroViewModel> {
  private final Provider<DownloadAllToursMediaUseCase> downloadAllToursMediaUseCaseProvider;

  public SynchroViewModel_Factory(
      Provider<DownloadAllToursMediaUseCase> downloadAllToursMediaUseCaseProvider) {
    this.downloadAllToursMediaUseCaseProvider = downloadAllToursMediaUseCaseProvider;
  }

  @Override
  public SynchroViewModel get() {
    // Asks the provider again on every call, so whether two view models share one use case depends
    // on the provider's scope.
    return newInstance(downloadAllToursMediaUseCaseProvider.get());
  }

  public static SynchroViewModel_Factory create(
      javax.inject.Provider<DownloadAllToursMediaUseCase> downloadAllToursMediaUseCaseProvider) {
    // Adapts the javax.inject provider so the field keeps one type.
    return new SynchroViewModel_Factory(Providers.asDaggerProvider(downloadAllToursMediaUseCaseProvider));
  }

  public static SynchroViewModel_Factory create(
      Provider<DownloadAllToursMediaUseCase> downloadAllToursMediaUseCaseProvider) {
    return new SynchroViewModel_Factory(downloadAllToursMediaUseCaseProvider);
  }

  public static SynchroViewModel newInstance(
      DownloadAllToursMediaUseCase downloadAllToursMediaUseCase) {
    return new SynchroViewModel(downloadAllToursMediaUseCase);
  }
}
