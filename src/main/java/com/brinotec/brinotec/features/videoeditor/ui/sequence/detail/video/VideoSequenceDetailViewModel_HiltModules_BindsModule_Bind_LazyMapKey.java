/*
 * Holds the string key under which the Factory binding is mapped; it must match the view model's
 * full class name.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.video;

public final class VideoSequenceDetailViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static VideoSequenceDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.video.VideoSequenceDetailViewModel";
}
