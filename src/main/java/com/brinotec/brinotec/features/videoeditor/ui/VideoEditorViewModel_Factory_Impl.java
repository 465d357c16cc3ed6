/*
 * Adapts VideoEditorViewModel_Factory to the VideoEditorViewModel.Factory interface. Its create
 * forwards the three arguments to the delegate's get. Both static methods wrap a single new
 * adapter in an InstanceFactory, which hands back that same adapter on every get(). Each create
 * call still produces a new view model.
 */
package com.brinotec.brinotec.features.videoeditor.ui;

import com.brinotec.brinotec.core.TourId;
import com.brinotec.brinotec.core.features.videoeditor.VideoOrientation;
import com.brinotec.brinotec.core.features.videoeditor.VideoProjectId;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class VideoEditorViewModel_Factory_Impl implements VideoEditorViewModel.Factory {
  private final VideoEditorViewModel_Factory delegateFactory;

  // The constructor is package-private, so adapters are made only through the static methods
  // below.
  VideoEditorViewModel_Factory_Impl(VideoEditorViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VideoEditorViewModel create(TourId tourId, VideoProjectId videoProjectId,
      VideoOrientation orientation) {
    return delegateFactory.get(tourId, videoProjectId, orientation);
  }

  public static Provider<VideoEditorViewModel.Factory> create(
      VideoEditorViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new VideoEditorViewModel_Factory_Impl(delegateFactory));
  }

  // Identical to the create method above except for the return type, which is Dagger's internal
  // Provider.
  public static dagger.internal.Provider<VideoEditorViewModel.Factory> createFactoryProvider(
      VideoEditorViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new VideoEditorViewModel_Factory_Impl(delegateFactory));
  }
}
