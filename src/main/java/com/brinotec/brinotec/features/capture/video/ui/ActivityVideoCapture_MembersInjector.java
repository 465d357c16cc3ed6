/*
 * Fills three fields of an ActivityVideoCapture from Dagger providers. The constructor, or either
 * create overload, stores the providers. injectMembers then takes one value from each, in the
 * order navigator factory, video saver, file mover, and passes it to the matching static setter.
 * The setters assign the activity's fields directly, so those fields must be visible from this
 * package and can also be set on their own without a full injection.
 */
package com.brinotec.brinotec.features.capture.video.ui;

import com.brinotec.brinotec.core.features.videoeditor.MediaPickerNavigator;
import com.brinotec.brinotec.core.framework.VideoSaver;
import com.brinotec.brinotec.core.framework.file.FileMover;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ActivityVideoCapture_MembersInjector implements MembersInjector<ActivityVideoCapture> {
  // Providers are stored rather than values, so each injectMembers call runs get() again. Whether
  // that returns a new object or a shared one depends on the binding's scope, not on this class.
  private final Provider<MediaPickerNavigator.Factory> mediaPickerNavigatorFactoryProvider;

  private final Provider<VideoSaver> videoSaverProvider;

  private final Provider<FileMover> fileMoverProvider;

  public ActivityVideoCapture_MembersInjector(
      Provider<MediaPickerNavigator.Factory> mediaPickerNavigatorFactoryProvider,
      Provider<VideoSaver> videoSaverProvider, Provider<FileMover> fileMoverProvider) {
    this.mediaPickerNavigatorFactoryProvider = mediaPickerNavigatorFactoryProvider;
    this.videoSaverProvider = videoSaverProvider;
    this.fileMoverProvider = fileMoverProvider;
  }

  public static MembersInjector<ActivityVideoCapture> create(
      Provider<MediaPickerNavigator.Factory> mediaPickerNavigatorFactoryProvider,
      Provider<VideoSaver> videoSaverProvider, Provider<FileMover> fileMoverProvider) {
    return new ActivityVideoCapture_MembersInjector(mediaPickerNavigatorFactoryProvider, videoSaverProvider, fileMoverProvider);
  }

  // Converts each javax.inject provider with Providers.asDaggerProvider, then builds the same
  // injector as the other overload.
  public static MembersInjector<ActivityVideoCapture> create(
      javax.inject.Provider<MediaPickerNavigator.Factory> mediaPickerNavigatorFactoryProvider,
      javax.inject.Provider<VideoSaver> videoSaverProvider,
      javax.inject.Provider<FileMover> fileMoverProvider) {
    return new ActivityVideoCapture_MembersInjector(Providers.asDaggerProvider(mediaPickerNavigatorFactoryProvider), Providers.asDaggerProvider(videoSaverProvider), Providers.asDaggerProvider(fileMoverProvider));
  }

  @Override
  public void injectMembers(ActivityVideoCapture instance) {
    // No provider is asked for a value before this point, so a failure while building a dependency
    // appears when the activity is injected, not when the injector is created.
    injectMediaPickerNavigatorFactory(instance, mediaPickerNavigatorFactoryProvider.get());
    injectVideoSaver(instance, videoSaverProvider.get());
    injectFileMover(instance, fileMoverProvider.get());
  }

  public static void injectMediaPickerNavigatorFactory(ActivityVideoCapture instance,
      MediaPickerNavigator.Factory mediaPickerNavigatorFactory) {
    instance.mediaPickerNavigatorFactory = mediaPickerNavigatorFactory;
  }

  public static void injectVideoSaver(ActivityVideoCapture instance, VideoSaver videoSaver) {
    instance.videoSaver = videoSaver;
  }

  public static void injectFileMover(ActivityVideoCapture instance, FileMover fileMover) {
    instance.fileMover = fileMover;
  }
}
