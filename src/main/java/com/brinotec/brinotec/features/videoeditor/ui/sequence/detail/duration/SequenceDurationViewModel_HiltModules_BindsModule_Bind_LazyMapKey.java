/*
 * Stores the view model's fully qualified name as the lazy class key string for BindsModule's bind
 * entry.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.duration;

public final class SequenceDurationViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.duration.SequenceDurationViewModel";

  static SequenceDurationViewModel keepFieldType = null;
}
