/*
 * Adapts VideoSequenceDetailViewModel_Factory to the VideoSequenceDetailViewModel.Factory
 * interface, so callers pass only a sequence id and every other dependency comes from the
 * delegate.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.video;

import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequenceId;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class VideoSequenceDetailViewModel_Factory_Impl implements VideoSequenceDetailViewModel.Factory {
  private final VideoSequenceDetailViewModel_Factory delegateFactory;

  VideoSequenceDetailViewModel_Factory_Impl(VideoSequenceDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VideoSequenceDetailViewModel create(VideoProjectSequenceId projectSequenceId) {
    return delegateFactory.get(projectSequenceId);
  }

  /**
   * Wraps one Impl in InstanceFactory, so every get on the returned provider yields that same
   * object; createFactoryProvider does the same for Dagger's provider type.
   */
  public static Provider<VideoSequenceDetailViewModel.Factory> create(
      VideoSequenceDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new VideoSequenceDetailViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<VideoSequenceDetailViewModel.Factory> createFactoryProvider(
      VideoSequenceDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new VideoSequenceDetailViewModel_Factory_Impl(delegateFactory));
  }
}
