/*
 * Keeps the view model's fully qualified class name as a string, used as the lazy key for the
 * binds map entry.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.intro;

public final class IntroSequenceDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static IntroSequenceDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.intro.IntroSequenceDetailViewModel";
}
