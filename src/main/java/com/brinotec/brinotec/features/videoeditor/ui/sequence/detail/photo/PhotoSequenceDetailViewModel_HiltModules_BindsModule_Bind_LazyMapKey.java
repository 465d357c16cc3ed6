/*
 * Holds the class-name string that serves as the lazy map key for BindsModule, plus a field typed
 * as the view model that refers to its class.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.photo;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PhotoSequenceDetailViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.photo.PhotoSequenceDetailViewModel";

  static PhotoSequenceDetailViewModel keepFieldType;
}
