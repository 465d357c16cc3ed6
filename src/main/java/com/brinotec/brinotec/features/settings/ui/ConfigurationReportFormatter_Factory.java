/*
 * Supplies ConfigurationReportFormatter objects through Dagger's Factory interface; create hands
 * out one shared factory, and get or newInstance builds a new formatter each time with no
 * dependencies.
 */
package com.brinotec.brinotec.features.settings.ui;

import dagger.internal.Factory;

public final class ConfigurationReportFormatter_Factory implements Factory<ConfigurationReportFormatter> {
  @Override
  public ConfigurationReportFormatter get() {
    return newInstance();
  }

  public static ConfigurationReportFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfigurationReportFormatter newInstance() {
    return new ConfigurationReportFormatter();
  }

  /**
   * The JVM initializes this holder on first access to INSTANCE, so the shared factory is made
   * lazily and only once.
   */
  private static final class InstanceHolder {
    static final ConfigurationReportFormatter_Factory INSTANCE = new ConfigurationReportFormatter_Factory();
  }
}
