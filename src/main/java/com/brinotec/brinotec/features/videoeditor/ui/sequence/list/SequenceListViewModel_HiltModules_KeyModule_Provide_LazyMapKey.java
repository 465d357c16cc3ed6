/*
 * Holds the class name used as the lazy map key for the KeyModule flag entry. It matches the
 * string used for the BindsModule entry, so both maps share one key.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.list;

public final class SequenceListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SequenceListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brinotec.brinotec.features.videoeditor.ui.sequence.list.SequenceListViewModel";
}
