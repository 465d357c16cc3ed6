/*
 * Holds the class-name string that stands in for the lazy map key of the KeyModule entry, plus a
 * field typed as the view model class.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.photo;

public final class PhotoSequenceLoadingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.photo.PhotoSequenceLoadingViewModel";

  static PhotoSequenceLoadingViewModel keepFieldType;
}
