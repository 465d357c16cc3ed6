/*
 * Supplies ObjectMetadataProvider objects for Dagger. Each object is built from its one
 * VideoProjectSummaryRepository dependency, which get pulls from the stored provider and passes to
 * newInstance.
 */
package com.brinotec.brinotec.upload;

import com.brinotec.brinotec.core.features.videoeditor.VideoProjectSummaryRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ObjectMetadataProvider_Factory implements Factory<ObjectMetadataProvider> {
  private final Provider<VideoProjectSummaryRepository> videoProjectSummaryRepositoryProvider;

  public ObjectMetadataProvider_Factory(
      Provider<VideoProjectSummaryRepository> videoProjectSummaryRepositoryProvider) {
    this.videoProjectSummaryRepositoryProvider = videoProjectSummaryRepositoryProvider;
  }

  @Override
  public ObjectMetadataProvider get() {
    // Asks the provider on every call, so each call returns a new ObjectMetadataProvider.
    return newInstance(videoProjectSummaryRepositoryProvider.get());
  }

  public static ObjectMetadataProvider_Factory create(
      javax.inject.Provider<VideoProjectSummaryRepository> videoProjectSummaryRepositoryProvider) {
    // Adapts the javax.inject provider into a Dagger provider before storing it.
    return new ObjectMetadataProvider_Factory(Providers.asDaggerProvider(videoProjectSummaryRepositoryProvider));
  }

  public static ObjectMetadataProvider_Factory create(
      Provider<VideoProjectSummaryRepository> videoProjectSummaryRepositoryProvider) {
    return new ObjectMetadataProvider_Factory(videoProjectSummaryRepositoryProvider);
  }

  public static ObjectMetadataProvider newInstance(
      VideoProjectSummaryRepository videoProjectSummaryRepository) {
    return new ObjectMetadataProvider(videoProjectSummaryRepository);
  }
}
