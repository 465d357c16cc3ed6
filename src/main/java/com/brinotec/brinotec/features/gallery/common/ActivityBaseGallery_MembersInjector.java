/*
 * Fills the two injected fields of an ActivityBaseGallery for any MediaItem subtype T.
 * injectMembers reads each provider once per call and assigns the feature-flag repository before
 * the preview provider; the static inject methods let callers set either field alone.
 */
package com.brinotec.brinotec.features.gallery.common;

import com.brinotec.brinotec.core.FeatureFlagRepository;
import com.brinotec.brinotec.framework.MediaItemPreviewProvider;
import com.brinotec.brinotec.framework.pojo.MediaItem;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * The type parameter only carries T through to the activity type; no injected value depends on it.
 */
public final class ActivityBaseGallery_MembersInjector<T extends MediaItem> implements MembersInjector<ActivityBaseGallery<T>> {
  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  private final Provider<MediaItemPreviewProvider> mediaItemPreviewProvider;

  public ActivityBaseGallery_MembersInjector(
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<MediaItemPreviewProvider> mediaItemPreviewProvider) {
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.mediaItemPreviewProvider = mediaItemPreviewProvider;
  }

  /**
   * T is inferred from the assignment target, since no argument mentions it.
   */
  public static <T extends MediaItem> MembersInjector<ActivityBaseGallery<T>> create(
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<MediaItemPreviewProvider> mediaItemPreviewProvider) {
    return new ActivityBaseGallery_MembersInjector<T>(featureFlagRepositoryProvider, mediaItemPreviewProvider);
  }

  /**
   * Overload for javax.inject providers, each wrapped by Providers.asDaggerProvider before
   * reaching the constructor.
   */
  public static <T extends MediaItem> MembersInjector<ActivityBaseGallery<T>> create(
      javax.inject.Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      javax.inject.Provider<MediaItemPreviewProvider> mediaItemPreviewProvider) {
    return new ActivityBaseGallery_MembersInjector<T>(Providers.asDaggerProvider(featureFlagRepositoryProvider), Providers.asDaggerProvider(mediaItemPreviewProvider));
  }

  @Override
  public void injectMembers(ActivityBaseGallery<T> instance) {
    // Each get may return a new or a shared instance, depending on how that type is bound.
    injectFeatureFlagRepository(instance, featureFlagRepositoryProvider.get());
    injectMediaItemPreviewProvider(instance, mediaItemPreviewProvider.get());
  }

  public static <T extends MediaItem> void injectFeatureFlagRepository(
      ActivityBaseGallery<T> instance, FeatureFlagRepository featureFlagRepository) {
    instance.featureFlagRepository = featureFlagRepository;
  }

  public static <T extends MediaItem> void injectMediaItemPreviewProvider(
      ActivityBaseGallery<T> instance, MediaItemPreviewProvider mediaItemPreviewProvider) {
    instance.mediaItemPreviewProvider = mediaItemPreviewProvider;
  }
}
