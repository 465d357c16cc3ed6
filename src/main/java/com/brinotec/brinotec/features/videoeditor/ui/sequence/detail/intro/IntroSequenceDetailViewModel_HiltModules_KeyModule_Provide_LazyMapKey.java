/*
 * Holds the view model's class name as a string, used as the lazy map key for KeyModule's true
 * entry.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.intro;

public final class IntroSequenceDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static IntroSequenceDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.intro.IntroSequenceDetailViewModel";
}
