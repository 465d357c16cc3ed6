/*
 * Builds VideoEditorViewModel instances from three values given at call time (tour id, project id,
 * orientation) and two injected dependencies. get joins the caller's values with one fresh get()
 * from each stored provider and passes all five to newInstance. newInstance is the only place here
 * that calls the constructor. Both create overloads build the factory, and the javax.inject form
 * wraps its arguments first.
 */
package com.brinotec.brinotec.features.videoeditor.ui;

import com.brinotec.brinotec.core.TourId;
import com.brinotec.brinotec.core.features.videoeditor.VideoOrientation;
import com.brinotec.brinotec.core.features.videoeditor.VideoProjectId;
import com.brinotec.brinotec.framework.OneTimeEventHandler;

import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoEditorViewModel_Factory {
  private final Provider<OneTimeEventHandler> oneTimeEventHandlerProvider;

  private final Provider<VideoProjectStateHolder> videoProjectStateHolderProvider;

  public VideoEditorViewModel_Factory(Provider<OneTimeEventHandler> oneTimeEventHandlerProvider,
      Provider<VideoProjectStateHolder> videoProjectStateHolderProvider) {
    this.oneTimeEventHandlerProvider = oneTimeEventHandlerProvider;
    this.videoProjectStateHolderProvider = videoProjectStateHolderProvider;
  }

  public VideoEditorViewModel get(TourId tourId, VideoProjectId videoProjectId,
      VideoOrientation orientation) {
    // The caller's three values come first and the two injected ones last, matching the
    // constructor's parameter order. Every call builds a new view model.
    return newInstance(tourId, videoProjectId, orientation, oneTimeEventHandlerProvider.get(), videoProjectStateHolderProvider.get());
  }

  public static VideoEditorViewModel_Factory create(
      javax.inject.Provider<OneTimeEventHandler> oneTimeEventHandlerProvider,
      javax.inject.Provider<VideoProjectStateHolder> videoProjectStateHolderProvider) {
    // Wraps each javax.inject provider into Dagger's Provider type before storing it.
    return new VideoEditorViewModel_Factory(Providers.asDaggerProvider(oneTimeEventHandlerProvider), Providers.asDaggerProvider(videoProjectStateHolderProvider));
  }

  public static VideoEditorViewModel_Factory create(
      Provider<OneTimeEventHandler> oneTimeEventHandlerProvider,
      Provider<VideoProjectStateHolder> videoProjectStateHolderProvider) {
    return new VideoEditorViewModel_Factory(oneTimeEventHandlerProvider, videoProjectStateHolderProvider);
  }

  // This is static, so a caller can build the view model from dependencies it already holds,
  // without any provider.
  public static VideoEditorViewModel newInstance(TourId tourId, VideoProjectId videoProjectId,
      VideoOrientation orientation, OneTimeEventHandler oneTimeEventHandler,
      VideoProjectStateHolder videoProjectStateHolder) {
    return new VideoEditorViewModel(tourId, videoProjectId, orientation, oneTimeEventHandler, videoProjectStateHolder);
  }
}
