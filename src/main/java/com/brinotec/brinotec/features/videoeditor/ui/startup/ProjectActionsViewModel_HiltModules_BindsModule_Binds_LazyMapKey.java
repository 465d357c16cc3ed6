/*
 * Pairs the lazy class key's fully qualified name string with a static field that keeps the
 * ProjectActionsViewModel type referenced.
 */
package com.brinotec.brinotec.features.videoeditor.ui.startup;

public final class ProjectActionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ProjectActionsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brinotec.brinotec.features.videoeditor.ui.startup.ProjectActionsViewModel";
}
