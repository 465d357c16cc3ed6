/*
 * Holds the same string key and referencing field as the BindsModule counterpart, here for the
 * lazy map entry of KeyModule.provide.
 */
package com.brinotec.brinotec.features.documentscanner.ui;

public final class DocumentScannerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DocumentScannerViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brinotec.brinotec.features.documentscanner.ui.DocumentScannerViewModel";
}
