/*
 * Holds the class key name string for KeyModule.provide; it names the same class as the
 * BindsModule key.
 */
package com.brinotec.brinotec.features.gallery.video;

/**
 * Identifies the @LazyClassKey to use.
 */
public final class VideoGalleryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.brinotec.brinotec.features.gallery.video.VideoGalleryViewModel";

  static VideoGalleryViewModel keepFieldType;
}
