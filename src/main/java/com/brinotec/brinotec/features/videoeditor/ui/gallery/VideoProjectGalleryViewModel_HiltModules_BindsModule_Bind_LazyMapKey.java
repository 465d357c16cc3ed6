package com.brinotec.brinotec.features.videoeditor.ui.gallery;

/**
 * Keeps the view model class referenced for the lazy class key; never used directly.
 */
public final class VideoProjectGalleryViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  /**
   * Never assigned. Only its type matters, keeping the view model class referenced.
   */
  static VideoProjectGalleryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brinotec.brinotec.features.videoeditor.ui.gallery.VideoProjectGalleryViewModel";
}
