package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.outro;

/**
 * Holds the @LazyClassKey value as a String so the class name can be used as a map key.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OutroSequenceDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps the key class referenced.
   */
  static OutroSequenceDetailViewModel keepFieldType;

  /**
   * Lazy class key string value.
   */
  public static String lazyClassKeyName = "com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.outro.OutroSequenceDetailViewModel";
}
