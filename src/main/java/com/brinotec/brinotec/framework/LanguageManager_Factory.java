/*
 * Dagger factory for LanguageManager: create returns one shared factory held in a lazily loaded
 * nested class, while get builds a new LanguageManager on every call.
 */
package com.brinotec.brinotec.framework;

import dagger.internal.Factory;

public final class LanguageManager_Factory implements Factory<LanguageManager> {
  @Override
  public LanguageManager get() {
    return newInstance();
  }

  public static LanguageManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LanguageManager newInstance() {
    return new LanguageManager();
  }

  private static final class InstanceHolder {
    private static final LanguageManager_Factory INSTANCE = new LanguageManager_Factory();
  }
}
