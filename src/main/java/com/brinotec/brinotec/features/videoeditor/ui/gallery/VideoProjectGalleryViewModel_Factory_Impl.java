/*
 * Implements the view model's Factory interface by forwarding each create(projectId) call to a
 * VideoProjectGalleryViewModel_Factory. It exposes that implementation through providers that
 * always hand out one shared instance.
 */
package com.brinotec.brinotec.features.videoeditor.ui.gallery;

import com.brinotec.brinotec.core.features.videoeditor.VideoProjectId;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class VideoProjectGalleryViewModel_Factory_Impl implements VideoProjectGalleryViewModel.Factory {
  private final VideoProjectGalleryViewModel_Factory delegateFactory;

  VideoProjectGalleryViewModel_Factory_Impl(VideoProjectGalleryViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VideoProjectGalleryViewModel create(VideoProjectId projectId) {
    return delegateFactory.get(projectId);
  }

  /**
   * Both static methods wrap one new implementation in InstanceFactory, so every get on the
   * returned provider yields that same object. They differ only in the provider type they return.
   */
  public static Provider<VideoProjectGalleryViewModel.Factory> create(
      VideoProjectGalleryViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new VideoProjectGalleryViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<VideoProjectGalleryViewModel.Factory> createFactoryProvider(
      VideoProjectGalleryViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new VideoProjectGalleryViewModel_Factory_Impl(delegateFactory));
  }
}
