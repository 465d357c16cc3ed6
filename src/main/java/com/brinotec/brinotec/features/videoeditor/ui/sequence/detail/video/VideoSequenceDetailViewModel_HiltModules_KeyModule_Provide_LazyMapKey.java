/*
 * Holds the class name string used as the key for KeyModule's boolean map entry.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.video;

public final class VideoSequenceDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static VideoSequenceDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.video.VideoSequenceDetailViewModel";
}
