/*
 * Holds the lazy map key of BindsModule.bind as a class-name string, plus a typed field that keeps
 * the class referenced.
 */
package com.brinotec.brinotec.features.documentscanner.ui;

public final class DocumentScannerViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static DocumentScannerViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brinotec.brinotec.features.documentscanner.ui.DocumentScannerViewModel";
}
