/*
 * Holds the string key that stands in for BluetoothRotatorViewModel.class in the lazy class-keyed
 * ViewModel map binding.
 */
package com.brinotec.brinotec.viewmodels;

public final class BluetoothRotatorViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static BluetoothRotatorViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brinotec.brinotec.viewmodels.BluetoothRotatorViewModel";
}
