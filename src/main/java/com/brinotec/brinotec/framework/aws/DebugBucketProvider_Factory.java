/*
 * Dagger factory that builds a new DebugBucketProvider on every get, while the factory itself is
 * one shared instance returned by create.
 */
package com.brinotec.brinotec.framework.aws;

import dagger.internal.Factory;

public final class DebugBucketProvider_Factory implements Factory<DebugBucketProvider> {
  @Override
  public DebugBucketProvider get() {
    return newInstance();
  }

  public static DebugBucketProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DebugBucketProvider newInstance() {
    return new DebugBucketProvider();
  }

  /**
   * The nested holder defers making the shared factory until create first touches it; class
   * initialization makes that happen once even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final DebugBucketProvider_Factory INSTANCE = new DebugBucketProvider_Factory();
  }
}
