/*
 * Holds VideoListViewModel's fully qualified name as a string map key, alongside a field of that
 * type.
 */
package com.brinotec.brinotec.features.propertydetail.ui.video;

public final class VideoListViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.brinotec.brinotec.features.propertydetail.ui.video.VideoListViewModel";

  static VideoListViewModel keepFieldType;
}
