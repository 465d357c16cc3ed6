/*
 * Declares the single entry point that injects dependencies into an ActivityMediaPicker.
 */
package com.brinotec.brinotec.features.videoeditor.ui.picker;

public interface ActivityMediaPicker_GeneratedInjector {
  void injectActivityMediaPicker(ActivityMediaPicker activityMediaPicker);
}
