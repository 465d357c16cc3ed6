/*
 * Builds TourDownloadManager instances for Dagger from three providers: a user-id source, a
 * tour-media download use case and an application lifecycle owner. The providers are stored at
 * construction and read only when get runs. Each get call asks every provider for a value and
 * passes the results, in a fixed order, to newInstance, which calls the TourDownloadManager
 * constructor. The two create overloads differ only in that one accepts javax.inject providers and
 * adapts them first.
 */
package com.brinotec.brinotec.features.search.download;

import androidx.lifecycle.LifecycleOwner;

import com.brinotec.brinotec.framework.UserIdProvider;
import com.brinotec.brinotec.sync.usecases.DownloadTourMediaUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TourDownloadManager_Factory implements Factory<TourDownloadManager> {
  private final Provider<UserIdProvider> userIdProvider;

  private final Provider<DownloadTourMediaUseCase> downloadTourMediaUseCaseProvider;

  private final Provider<LifecycleOwner> appLifecycleOwnerProvider;

  public TourDownloadManager_Factory(Provider<UserIdProvider> userIdProvider,
      Provider<DownloadTourMediaUseCase> downloadTourMediaUseCaseProvider,
      Provider<LifecycleOwner> appLifecycleOwnerProvider) {
    this.userIdProvider = userIdProvider;
    this.downloadTourMediaUseCaseProvider = downloadTourMediaUseCaseProvider;
    this.appLifecycleOwnerProvider = appLifecycleOwnerProvider;
  }

  @Override
  public TourDownloadManager get() {
    // Each call resolves all three dependencies again and constructs a new manager, since this
    // factory caches nothing itself.
    return newInstance(userIdProvider.get(), downloadTourMediaUseCaseProvider.get(), appLifecycleOwnerProvider.get());
  }

  public static TourDownloadManager_Factory create(
      javax.inject.Provider<UserIdProvider> userIdProvider,
      javax.inject.Provider<DownloadTourMediaUseCase> downloadTourMediaUseCaseProvider,
      javax.inject.Provider<LifecycleOwner> appLifecycleOwnerProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider so the constructor's
    // dagger.internal.Provider parameters are satisfied.
    return new TourDownloadManager_Factory(Providers.asDaggerProvider(userIdProvider), Providers.asDaggerProvider(downloadTourMediaUseCaseProvider), Providers.asDaggerProvider(appLifecycleOwnerProvider));
  }

  public static TourDownloadManager_Factory create(Provider<UserIdProvider> userIdProvider,
      Provider<DownloadTourMediaUseCase> downloadTourMediaUseCaseProvider,
      Provider<LifecycleOwner> appLifecycleOwnerProvider) {
    return new TourDownloadManager_Factory(userIdProvider, downloadTourMediaUseCaseProvider, appLifecycleOwnerProvider);
  }

  public static TourDownloadManager newInstance(UserIdProvider userIdProvider,
      DownloadTourMediaUseCase downloadTourMediaUseCase, LifecycleOwner appLifecycleOwner) {
    // Argument order must match the TourDownloadManager constructor: user id provider, download
    // use case, lifecycle owner.
    return new TourDownloadManager(userIdProvider, downloadTourMediaUseCase, appLifecycleOwner);
  }
}
