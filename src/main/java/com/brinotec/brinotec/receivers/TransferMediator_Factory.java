/*
 * Dagger factory for TransferMediator, which takes no dependencies, so one shared factory instance
 * serves every create() call.
 */
package com.brinotec.brinotec.receivers;

import dagger.internal.Factory;

public final class TransferMediator_Factory implements Factory<TransferMediator> {
  @Override
  public TransferMediator get() {
    return newInstance();
  }

  public static TransferMediator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransferMediator newInstance() {
    return new TransferMediator();
  }

  private static final class InstanceHolder {
    /**
     * Initialized lazily by the JVM when create() first touches InstanceHolder.
     */
    static final TransferMediator_Factory INSTANCE = new TransferMediator_Factory();
  }
}
