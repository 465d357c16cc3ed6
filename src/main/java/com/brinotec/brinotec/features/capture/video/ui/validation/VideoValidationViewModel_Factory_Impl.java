/*
 * Adapts VideoValidationViewModel_Factory to the VideoValidationViewModel.Factory interface by
 * forwarding create to its get method. The static methods wrap one new adapter in an
 * InstanceFactory, so each get on the returned provider yields that same adapter.
 */
package com.brinotec.brinotec.features.capture.video.ui.validation;

import com.brinotec.brinotec.core.TourId;
import com.brinotec.brinotec.features.capture.video.domain.VideoFile;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoValidationViewModel_Factory_Impl implements VideoValidationViewModel.Factory {
  private final VideoValidationViewModel_Factory delegateFactory;

  VideoValidationViewModel_Factory_Impl(VideoValidationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VideoValidationViewModel create(TourId tourId, VideoFile videoFile) {
    return delegateFactory.get(tourId, videoFile);
  }

  public static Provider<VideoValidationViewModel.Factory> create(
      VideoValidationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new VideoValidationViewModel_Factory_Impl(delegateFactory));
  }

  // Same as the create method above, except that it returns the dagger.internal.Provider type.
  public static dagger.internal.Provider<VideoValidationViewModel.Factory> createFactoryProvider(
      VideoValidationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new VideoValidationViewModel_Factory_Impl(delegateFactory));
  }
}
