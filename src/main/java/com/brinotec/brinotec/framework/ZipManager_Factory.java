/*
 * Dagger factory for ZipManager, which needs no dependencies. create returns one shared factory,
 * and each get builds a new ZipManager.
 */
package com.brinotec.brinotec.framework;

import dagger.internal.Factory;

public final class ZipManager_Factory implements Factory<ZipManager> {
  @Override
  public ZipManager get() {
    return newInstance();
  }

  public static ZipManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZipManager newInstance() {
    return new ZipManager();
  }

  /**
   * The nested holder creates the shared factory the first time create is called.
   */
  private static final class InstanceHolder {
    static final ZipManager_Factory INSTANCE = new ZipManager_Factory();
  }
}
