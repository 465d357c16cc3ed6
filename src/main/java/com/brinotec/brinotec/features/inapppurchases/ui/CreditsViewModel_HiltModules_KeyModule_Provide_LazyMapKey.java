/*
 * Holds the fully qualified class name that serves as the lazy map key for the key module's
 * boolean entry.
 */
package com.brinotec.brinotec.features.inapppurchases.ui;

public final class CreditsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.brinotec.brinotec.features.inapppurchases.ui.CreditsViewModel";

  static CreditsViewModel keepFieldType;
}
