/*
 * Implements VideoProjectViewModel.Factory by forwarding create(tourId) to
 * VideoProjectViewModel_Factory.get. The static methods wrap a single adapter in an
 * InstanceFactory, so every lookup of the interface returns that one adapter. Each create call
 * still yields a new view model.
 */
package com.brinotec.brinotec.features.videoeditor.ui;

import com.brinotec.brinotec.core.TourId;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class VideoProjectViewModel_Factory_Impl implements VideoProjectViewModel.Factory {
  private final VideoProjectViewModel_Factory delegateFactory;

  // The constructor is package-private, so instances come only from the static methods below.
  VideoProjectViewModel_Factory_Impl(VideoProjectViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VideoProjectViewModel create(TourId tourId) {
    return delegateFactory.get(tourId);
  }

  public static Provider<VideoProjectViewModel.Factory> create(
      VideoProjectViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new VideoProjectViewModel_Factory_Impl(delegateFactory));
  }

  // Identical to create except for the return type, which is Dagger's internal Provider.
  public static dagger.internal.Provider<VideoProjectViewModel.Factory> createFactoryProvider(
      VideoProjectViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new VideoProjectViewModel_Factory_Impl(delegateFactory));
  }
}
