/*
 * Gives Dagger a new AwbLockQuirk on each get call; the quirk needs no dependencies.
 */
package com.brinotec.brinotec.features.capture.camera.camerax.quirks;

import dagger.internal.Factory;

public final class AwbLockQuirk_Factory implements Factory<AwbLockQuirk> {
  @Override
  public AwbLockQuirk get() {
    return newInstance();
  }

  public static AwbLockQuirk_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AwbLockQuirk newInstance() {
    return new AwbLockQuirk();
  }

  /**
   * The holder class defers building the shared factory until create first touches it, and JVM
   * class initialization makes that creation thread-safe without locking.
   */
  private static final class InstanceHolder {
    static final AwbLockQuirk_Factory INSTANCE = new AwbLockQuirk_Factory();
  }
}
