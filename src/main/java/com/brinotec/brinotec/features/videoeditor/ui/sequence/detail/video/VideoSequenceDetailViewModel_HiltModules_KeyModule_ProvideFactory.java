/*
 * Supplies KeyModule's true value as a boxed Boolean through one shared instance, created by the
 * holder class the first time create is called.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.video;

import dagger.internal.Factory;

public final class VideoSequenceDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VideoSequenceDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VideoSequenceDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialisation makes creation of the instance thread-safe without locking.
   */
  private static final class InstanceHolder {
    static final VideoSequenceDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoSequenceDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
