/*
 * Holds the same class-name key string and view-model-typed field as the BindsModule key holder,
 * here for KeyModule's map entry.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.photo;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PhotoSequenceDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.photo.PhotoSequenceDetailViewModel";

  static PhotoSequenceDetailViewModel keepFieldType;
}
