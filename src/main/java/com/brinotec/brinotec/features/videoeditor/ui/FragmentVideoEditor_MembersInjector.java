/*
 * Fills the six injectable fields of a FragmentVideoEditor from Dagger providers. The constructor
 * and both create overloads store one provider per dependency. injectMembers then calls get() on
 * each provider in a fixed order and passes the result to a matching static inject method, which
 * assigns the field directly. Those static setters can also be called on their own to set a single
 * field without any provider. Code in the fragment that reads these fields must run only after
 * injectMembers has finished.
 */
package com.brinotec.brinotec.features.videoeditor.ui;

import com.brinotec.brinotec.core.FeatureFlagRepository;
import com.brinotec.brinotec.core.features.capture.VideoCaptureNavigator;
import com.brinotec.brinotec.core.features.videoeditor.MediaPickerNavigator;
import com.brinotec.brinotec.core.framework.logging.EventLogger;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.SequenceDetailNavigator;
import com.brinotec.brinotec.features.videoeditor.ui.settings.music.MusicPreviewPlayer;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FragmentVideoEditor_MembersInjector implements MembersInjector<FragmentVideoEditor> {
  // Each provider is asked for a value once per injectMembers call. Whether get() returns a new or
  // a shared object depends on how Dagger scopes the binding, not on this class.
  private final Provider<MusicPreviewPlayer> musicPreviewPlayerProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  private final Provider<SequenceDetailNavigator> sequenceDetailNavigatorProvider;

  private final Provider<VideoCaptureNavigator.Factory> videoCaptureNavigatorFactoryProvider;

  private final Provider<MediaPickerNavigator.Factory> mediaPickerNavigatorFactoryProvider;

  public FragmentVideoEditor_MembersInjector(
      Provider<MusicPreviewPlayer> musicPreviewPlayerProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<SequenceDetailNavigator> sequenceDetailNavigatorProvider,
      Provider<VideoCaptureNavigator.Factory> videoCaptureNavigatorFactoryProvider,
      Provider<MediaPickerNavigator.Factory> mediaPickerNavigatorFactoryProvider) {
    this.musicPreviewPlayerProvider = musicPreviewPlayerProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.sequenceDetailNavigatorProvider = sequenceDetailNavigatorProvider;
    this.videoCaptureNavigatorFactoryProvider = videoCaptureNavigatorFactoryProvider;
    this.mediaPickerNavigatorFactoryProvider = mediaPickerNavigatorFactoryProvider;
  }

  // This overload takes Dagger's own Provider type and stores the arguments as given, without
  // wrapping them.
  public static MembersInjector<FragmentVideoEditor> create(
      Provider<MusicPreviewPlayer> musicPreviewPlayerProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<SequenceDetailNavigator> sequenceDetailNavigatorProvider,
      Provider<VideoCaptureNavigator.Factory> videoCaptureNavigatorFactoryProvider,
      Provider<MediaPickerNavigator.Factory> mediaPickerNavigatorFactoryProvider) {
    return new FragmentVideoEditor_MembersInjector(musicPreviewPlayerProvider, eventLoggerProvider, featureFlagRepositoryProvider, sequenceDetailNavigatorProvider, videoCaptureNavigatorFactoryProvider, mediaPickerNavigatorFactoryProvider);
  }

  // This overload takes javax.inject providers. Each one is wrapped with
  // Providers.asDaggerProvider, so the fields hold the same provider type whichever API the caller
  // uses.
  public static MembersInjector<FragmentVideoEditor> create(
      javax.inject.Provider<MusicPreviewPlayer> musicPreviewPlayerProvider,
      javax.inject.Provider<EventLogger> eventLoggerProvider,
      javax.inject.Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      javax.inject.Provider<SequenceDetailNavigator> sequenceDetailNavigatorProvider,
      javax.inject.Provider<VideoCaptureNavigator.Factory> videoCaptureNavigatorFactoryProvider,
      javax.inject.Provider<MediaPickerNavigator.Factory> mediaPickerNavigatorFactoryProvider) {
    return new FragmentVideoEditor_MembersInjector(Providers.asDaggerProvider(musicPreviewPlayerProvider), Providers.asDaggerProvider(eventLoggerProvider), Providers.asDaggerProvider(featureFlagRepositoryProvider), Providers.asDaggerProvider(sequenceDetailNavigatorProvider), Providers.asDaggerProvider(videoCaptureNavigatorFactoryProvider), Providers.asDaggerProvider(mediaPickerNavigatorFactoryProvider));
  }

  @Override
  public void injectMembers(FragmentVideoEditor instance) {
    // Dependencies are fetched and assigned one at a time, in field order. If a provider's get()
    // throws, the fields after it are not assigned by this call.
    injectMusicPreviewPlayer(instance, musicPreviewPlayerProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
    injectFeatureFlagRepository(instance, featureFlagRepositoryProvider.get());
    injectSequenceDetailNavigator(instance, sequenceDetailNavigatorProvider.get());
    injectVideoCaptureNavigatorFactory(instance, videoCaptureNavigatorFactoryProvider.get());
    injectMediaPickerNavigatorFactory(instance, mediaPickerNavigatorFactoryProvider.get());
  }

  public static void injectMusicPreviewPlayer(FragmentVideoEditor instance,
      MusicPreviewPlayer musicPreviewPlayer) {
    // Writes the fragment's field directly, so the field must be visible from this package. No
    // null check is made on either argument.
    instance.musicPreviewPlayer = musicPreviewPlayer;
  }

  public static void injectEventLogger(FragmentVideoEditor instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }

  public static void injectFeatureFlagRepository(FragmentVideoEditor instance,
      FeatureFlagRepository featureFlagRepository) {
    instance.featureFlagRepository = featureFlagRepository;
  }

  public static void injectSequenceDetailNavigator(FragmentVideoEditor instance,
      SequenceDetailNavigator sequenceDetailNavigator) {
    instance.sequenceDetailNavigator = sequenceDetailNavigator;
  }

  public static void injectVideoCaptureNavigatorFactory(FragmentVideoEditor instance,
      VideoCaptureNavigator.Factory videoCaptureNavigatorFactory) {
    instance.videoCaptureNavigatorFactory = videoCaptureNavigatorFactory;
  }

  // This is the last assignment in injectMembers. Once it returns, all six fields have been set
  // for this fragment.
  public static void injectMediaPickerNavigatorFactory(FragmentVideoEditor instance,
      MediaPickerNavigator.Factory mediaPickerNavigatorFactory) {
    instance.mediaPickerNavigatorFactory = mediaPickerNavigatorFactory;
  }
}
