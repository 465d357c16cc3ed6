/*
 * Supplies VideoPlaybackViewModel instances to Dagger. The view model takes no dependencies, so a
 * single shared factory object serves every request.
 */
package com.brinotec.brinotec.features.gallery.video;

import dagger.internal.Factory;

public final class VideoPlaybackViewModel_Factory implements Factory<VideoPlaybackViewModel> {
  @Override
  public VideoPlaybackViewModel get() {
    // Each call builds a new view model, and nothing is cached between calls.
    return newInstance();
  }

  public static VideoPlaybackViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoPlaybackViewModel newInstance() {
    return new VideoPlaybackViewModel();
  }

  /**
   * The nested holder class delays building the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final VideoPlaybackViewModel_Factory INSTANCE = new VideoPlaybackViewModel_Factory();
  }
}
