/*
 * Adapts VideoListViewModel_Factory to the VideoListViewModel.Factory interface, where
 * create(tourId) forwards to the delegate's get. The static methods wrap one adapter in an
 * InstanceFactory, so that provider hands back the same Factory object on every request.
 */
package com.brinotec.brinotec.features.propertydetail.ui.video;

import com.brinotec.brinotec.core.TourId;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class VideoListViewModel_Factory_Impl implements VideoListViewModel.Factory {
  private final VideoListViewModel_Factory delegateFactory;

  VideoListViewModel_Factory_Impl(VideoListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VideoListViewModel create(TourId tourId) {
    return delegateFactory.get(tourId);
  }

  public static Provider<VideoListViewModel.Factory> create(
      VideoListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new VideoListViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed as the dagger.internal Provider.
   */
  public static dagger.internal.Provider<VideoListViewModel.Factory> createFactoryProvider(
      VideoListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new VideoListViewModel_Factory_Impl(delegateFactory));
  }
}
