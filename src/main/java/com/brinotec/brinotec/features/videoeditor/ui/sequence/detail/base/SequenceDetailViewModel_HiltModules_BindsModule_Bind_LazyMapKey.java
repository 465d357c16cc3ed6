/*
 * Holds the class-name key string for the BindsModule entry; keepFieldType refers to the view
 * model by type so that class stays tied to this name.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.base;

public final class SequenceDetailViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.base.SequenceDetailViewModel";

  static SequenceDetailViewModel keepFieldType;
}
