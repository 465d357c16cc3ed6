/*
 * Names ProjectThumbnailViewModel by its fully qualified string for the BindsModule lazy map key,
 * and the static field references its type.
 */
package com.brinotec.brinotec.features.videoeditor.ui.project.thumbnail;

public final class ProjectThumbnailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ProjectThumbnailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brinotec.brinotec.features.videoeditor.ui.project.thumbnail.ProjectThumbnailViewModel";
}
