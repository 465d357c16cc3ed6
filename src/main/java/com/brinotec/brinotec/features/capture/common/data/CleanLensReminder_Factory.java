/*
 * Gives Dagger a fresh CleanLensReminder, built with no arguments, on each get call.
 */
package com.brinotec.brinotec.features.capture.common.data;

import dagger.internal.Factory;

public final class CleanLensReminder_Factory implements Factory<CleanLensReminder> {
  @Override
  public CleanLensReminder get() {
    return newInstance();
  }

  public static CleanLensReminder_Factory create() {
    // Every create call returns the same factory, because InstanceHolder's static field is
    // initialized only once.
    return InstanceHolder.INSTANCE;
  }

  public static CleanLensReminder newInstance() {
    return new CleanLensReminder();
  }

  private static final class InstanceHolder {
    static final CleanLensReminder_Factory INSTANCE = new CleanLensReminder_Factory();
  }
}
