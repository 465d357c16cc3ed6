/*
 * Supplies FfmpegVideoTrimmer objects, which take no dependencies. create returns one shared
 * factory held in a lazily initialised holder class, while get builds a new trimmer on each call.
 */
package com.brinotec.brinotec.features.capture.video.render;

import dagger.internal.Factory;

public final class FfmpegVideoTrimmer_Factory implements Factory<FfmpegVideoTrimmer> {
  @Override
  public FfmpegVideoTrimmer get() {
    return newInstance();
  }

  public static FfmpegVideoTrimmer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FfmpegVideoTrimmer newInstance() {
    return new FfmpegVideoTrimmer();
  }

  private static final class InstanceHolder {
    static final FfmpegVideoTrimmer_Factory INSTANCE = new FfmpegVideoTrimmer_Factory();
  }
}
