/*
 * Holds the class-name key string for the BindsModule entry; keepFieldType refers to the view
 * model by type so that class stays tied to this name.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.deletion;

public final class SequenceDeletionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.brinotec.brinotec.features.videoeditor.ui.sequence.deletion.SequenceDeletionViewModel";

  static SequenceDeletionViewModel keepFieldType;
}
