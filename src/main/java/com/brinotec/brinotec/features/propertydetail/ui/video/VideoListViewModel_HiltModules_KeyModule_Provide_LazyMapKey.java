/*
 * Carries the same class-name string key for KeyModule's map entry, plus a
 * VideoListViewModel-typed field.
 */
package com.brinotec.brinotec.features.propertydetail.ui.video;

public final class VideoListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.brinotec.brinotec.features.propertydetail.ui.video.VideoListViewModel";

  static VideoListViewModel keepFieldType;
}
