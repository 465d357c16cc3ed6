/*
 * Holds the fully qualified class name that serves as the lazy map key for the key module's
 * boolean entry.
 */
package com.brinotec.brinotec.features.gallery.video;

public final class VideoPlaybackViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.brinotec.brinotec.features.gallery.video.VideoPlaybackViewModel";

  static VideoPlaybackViewModel keepFieldType;
}
