/*
 * Adapts VideoGalleryViewModel_Factory to the VideoGalleryViewModel.Factory interface, so
 * create(selectedVideo) forwards straight to delegateFactory.get. Both static methods wrap one new
 * adapter in InstanceFactory and return it as a javax or a Dagger provider.
 */
package com.brinotec.brinotec.features.gallery.video;

import com.brinotec.brinotec.database.entities.VideoEntity;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class VideoGalleryViewModel_Factory_Impl implements VideoGalleryViewModel.Factory {
  private final VideoGalleryViewModel_Factory delegateFactory;

  VideoGalleryViewModel_Factory_Impl(VideoGalleryViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VideoGalleryViewModel create(VideoEntity selectedVideo) {
    return delegateFactory.get(selectedVideo);
  }

  public static Provider<VideoGalleryViewModel.Factory> create(
      VideoGalleryViewModel_Factory delegateFactory) {
    // InstanceFactory hands back this same adapter from every get on the returned provider.
    return InstanceFactory.create(new VideoGalleryViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<VideoGalleryViewModel.Factory> createFactoryProvider(
      VideoGalleryViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new VideoGalleryViewModel_Factory_Impl(delegateFactory));
  }
}
