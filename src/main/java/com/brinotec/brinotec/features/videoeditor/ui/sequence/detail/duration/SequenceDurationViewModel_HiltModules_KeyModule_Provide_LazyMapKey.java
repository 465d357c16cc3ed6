/*
 * Stores the same class-name string for KeyModule's provide entry, so both map entries use one
 * key.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.duration;

public final class SequenceDurationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.duration.SequenceDurationViewModel";

  static SequenceDurationViewModel keepFieldType = null;
}
