/*
 * Holds the class-name string that stands in for the BindsModule entry's lazy map key, plus a
 * field typed as the view model.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.preview;

public final class SequencePreviewViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.preview.SequencePreviewViewModel";

  static SequencePreviewViewModel keepFieldType;
}
