/*
 * Declares the method that injects dependencies into an ActivityVideoEditor instance.
 */
package com.brinotec.brinotec.features.videoeditor.ui;

public interface ActivityVideoEditor_GeneratedInjector {
  void injectActivityVideoEditor(ActivityVideoEditor activityVideoEditor);
}
