/*
 * Stores the fully qualified class name used as the lazy map key, and keepFieldType keeps a typed
 * reference to TemplateCreationViewModel beside it.
 */
package com.brinotec.brinotec.features.videoeditor.ui.template;

public final class TemplateCreationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.brinotec.brinotec.features.videoeditor.ui.template.TemplateCreationViewModel";

  static TemplateCreationViewModel keepFieldType;
}
