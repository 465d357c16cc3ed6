/*
 * Declares the single method through which PhotoSettingsFlyup receives its injected fields.
 */
package com.brinotec.brinotec.features.capture.photo.ui;

public interface PhotoSettingsFlyup_GeneratedInjector {
  void injectPhotoSettingsFlyup(PhotoSettingsFlyup photoSettingsFlyup);
}
