/*
 * Holds the fully qualified class name that serves as the lazy map key for BindsModule.bind.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.text;

public final class TextSequenceDetailViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static TextSequenceDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.text.TextSequenceDetailViewModel";
}
