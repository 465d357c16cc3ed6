/*
 * Keeps the view model's fully qualified class name as a string, matching the @LazyClassKey of the
 * marker entry, so it can be matched by name.
 */
package com.brinotec.brinotec.viewmodels;

public final class TripodOnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static TripodOnboardingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brinotec.brinotec.viewmodels.TripodOnboardingViewModel";
}
