/*
 * Fills the capture and media-picker navigator fields of an ActivityVideoEditor from Dagger
 * providers. The providers are stored once at construction. Each injectMembers call fetches a
 * value from each provider and passes it to the matching static setter, which writes the field
 * directly.
 */
package com.brinotec.brinotec.features.videoeditor.ui;

import com.brinotec.brinotec.core.features.capture.CaptureNavigator;
import com.brinotec.brinotec.core.features.videoeditor.MediaPickerNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityVideoEditor_MembersInjector implements MembersInjector<ActivityVideoEditor> {
  private final Provider<CaptureNavigator> captureNavigatorProvider;

  private final Provider<MediaPickerNavigator> mediaPickerNavigatorProvider;

  public ActivityVideoEditor_MembersInjector(
      Provider<CaptureNavigator> captureNavigatorProvider,
      Provider<MediaPickerNavigator> mediaPickerNavigatorProvider) {
    this.captureNavigatorProvider = captureNavigatorProvider;
    this.mediaPickerNavigatorProvider = mediaPickerNavigatorProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<ActivityVideoEditor> create(
      Provider<CaptureNavigator> captureNavigatorProvider,
      Provider<MediaPickerNavigator> mediaPickerNavigatorProvider) {
    return new ActivityVideoEditor_MembersInjector(captureNavigatorProvider, mediaPickerNavigatorProvider);
  }

  @Override
  public void injectMembers(ActivityVideoEditor instance) {
    // Provider.get runs here on every injection, not at construction.
    injectCaptureNavigator(instance, captureNavigatorProvider.get());
    injectMediaPickerNavigator(instance, mediaPickerNavigatorProvider.get());
  }

  /**
   * Static setters let a caller assign a navigator it already holds without going through a
   * provider.
   */
  public static void injectCaptureNavigator(ActivityVideoEditor instance,
      CaptureNavigator captureNavigator) {
    instance.captureNavigator = captureNavigator;
  }

  public static void injectMediaPickerNavigator(ActivityVideoEditor instance,
      MediaPickerNavigator mediaPickerNavigator) {
    instance.mediaPickerNavigator = mediaPickerNavigator;
  }
}
