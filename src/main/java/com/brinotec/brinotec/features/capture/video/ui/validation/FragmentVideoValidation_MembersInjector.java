/*
 * Fills the dependency fields of a FragmentVideoValidation from four providers held since
 * construction. injectMembers resolves the event logger, the video duration provider and the
 * capture logger factory once, at injection time, and stores those values on the fragment. For the
 * Player it stores the provider itself, so the fragment decides when, and how often, to ask for a
 * Player. The static inject methods each write one field and can also be called on their own.
 * Because they assign the fields directly, those fields must be visible within this package.
 */
package com.brinotec.brinotec.features.capture.video.ui.validation;

import androidx.media3.common.Player;

import com.brinotec.brinotec.core.framework.logging.EventLogger;
import com.brinotec.brinotec.core.framework.media.VideoDurationProvider;
import com.brinotec.brinotec.core.framework.media.player.AudioVideoPlayer;
import com.brinotec.brinotec.features.capture.common.data.CaptureLogger;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FragmentVideoValidation_MembersInjector implements MembersInjector<FragmentVideoValidation> {
  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<VideoDurationProvider> videoDurationProvider;

  private final Provider<CaptureLogger.Factory> captureLoggerFactoryProvider;

  private final Provider<Player> playerProvider;

  public FragmentVideoValidation_MembersInjector(Provider<EventLogger> eventLoggerProvider,
      Provider<VideoDurationProvider> videoDurationProvider,
      Provider<CaptureLogger.Factory> captureLoggerFactoryProvider,
      Provider<Player> playerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
    this.videoDurationProvider = videoDurationProvider;
    this.captureLoggerFactoryProvider = captureLoggerFactoryProvider;
    this.playerProvider = playerProvider;
  }

  /**
   * Returns a member-injector for {@link FragmentVideoValidation} built from Dagger providers.
   */
  public static MembersInjector<FragmentVideoValidation> create(
      Provider<EventLogger> eventLoggerProvider,
      Provider<VideoDurationProvider> videoDurationProvider,
      Provider<CaptureLogger.Factory> captureLoggerFactoryProvider,
      Provider<Player> playerProvider) {
    return new FragmentVideoValidation_MembersInjector(eventLoggerProvider, videoDurationProvider, captureLoggerFactoryProvider, playerProvider);
  }

  /**
   * Returns a member-injector for {@link FragmentVideoValidation} built from
   * {@link javax.inject.Provider}s, which are wrapped as Dagger providers.
   */
  public static MembersInjector<FragmentVideoValidation> create(
      javax.inject.Provider<EventLogger> eventLoggerProvider,
      javax.inject.Provider<VideoDurationProvider> videoDurationProvider,
      javax.inject.Provider<CaptureLogger.Factory> captureLoggerFactoryProvider,
      javax.inject.Provider<Player> playerProvider) {
    // Wrapping each javax.inject.Provider lets both create overloads end in the same constructor.
    return new FragmentVideoValidation_MembersInjector(Providers.asDaggerProvider(eventLoggerProvider), Providers.asDaggerProvider(videoDurationProvider), Providers.asDaggerProvider(captureLoggerFactoryProvider), Providers.asDaggerProvider(playerProvider));
  }

  // Takes fresh values from the first three providers on every call, so whether two fragments
  // share an EventLogger depends on the bindings' scopes, not on this class.
  @Override
  public void injectMembers(FragmentVideoValidation instance) {
    injectEventLogger(instance, eventLoggerProvider.get());
    injectVideoDurationProvider(instance, videoDurationProvider.get());
    injectCaptureLoggerFactory(instance, captureLoggerFactoryProvider.get());
    // Passing the provider rather than a Player delays creation until the fragment calls get. A
    // dagger.internal.Provider is accepted here because it is also a javax.inject.Provider.
    injectPlayerProvider(instance, playerProvider);
  }

  /**
   * Injects the {@code FragmentVideoValidation.eventLogger} field.
   */
  public static void injectEventLogger(FragmentVideoValidation instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }

  /**
   * Injects the {@code FragmentVideoValidation.videoDurationProvider} field.
   */
  public static void injectVideoDurationProvider(FragmentVideoValidation instance,
      VideoDurationProvider videoDurationProvider) {
    instance.videoDurationProvider = videoDurationProvider;
  }

  /**
   * Injects the {@code FragmentVideoValidation.captureLoggerFactory} field.
   */
  public static void injectCaptureLoggerFactory(FragmentVideoValidation instance,
      CaptureLogger.Factory captureLoggerFactory) {
    instance.captureLoggerFactory = captureLoggerFactory;
  }

  /**
   * Injects the {@code FragmentVideoValidation.playerProvider} field.
   */
  @AudioVideoPlayer
  public static void injectPlayerProvider(FragmentVideoValidation instance,
      javax.inject.Provider<Player> playerProvider) {
    instance.playerProvider = playerProvider;
  }
}
